package ObveTo;

import com.alipay.sdk.app.APayEntranceActivity;

import config.SwitchConfig;
import session.TimedCache;
import tracking.ErrorTracker;
import util.UserApi;

public final class PayRetryTask implements Runnable {

  public final ResponseCallback owner;
  public final APayEntranceActivity.oOooOu119oOooOu1051u119_2 callback;

  public PayRetryTask(ResponseCallback owner, ResultListener callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void run() {
    if (owner.timedCache != null) {
      final TimedCache c = owner.timedCache;
      if (!c.done) {
        ErrorTracker.track(c, "", "ErrActNotCreated", "");
        if (SwitchConfig.getConfig().enabled) {
          owner.timedCache.triggered = true;
          final String retry = UserApi.getResultString();
          callback.a(retry);
        }
      }
    }
  }
}
