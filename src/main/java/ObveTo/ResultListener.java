package ObveTo;

import com.alipay.sdk.app.APayEntranceActivity;

import tracking.ErrorTracker;

public final class ResultListener implements APayEntranceActivity.oOooOu119oOooOu1051u119_2 {

  public final ResponseCallback host;
  public final Object lock;

  public ResultListener(ResponseCallback host, Object lock) {
    this.host = host;
    this.lock = lock;
  }

  @Override
  public void a(String result) {
    host.result = result;
    synchronized (lock) {
      try {
        lock.notify();
      } catch (Throwable t) {
        ErrorTracker.trackError(host.timedCache, "", "", t);
      }
    }
  }
}
