/*
 * Receives a result string, stores it in host.h and notifies lock so a thread waiting on that
 * monitor can read it.
 */
package ObveTo;

import com.alipay.sdk.app.APayEntranceActivity;

import com.alipay.sdk.m.m.a;
import com.alipay.sdk.m.y.k;

public final class ResultListener implements APayEntranceActivity.a {

  public final k host;
  public final Object lock;

  public ResultListener(k host, Object lock) {
    this.host = host;
    this.lock = lock;
  }

  @Override
  public void a(String result) {
    // Assigned before notifying so the woken thread sees the value.
    host.h = result;
    synchronized (lock) {
      try {
        lock.notify();
      } catch (Throwable t) {
        a.a(host.f, "", "", t);
      }
    }
  }
}
