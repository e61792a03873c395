/*
 * When owner.f is set and its k field is false, logs an error. Then, only if b.i().y() is true, it
 * sets owner.f.j and passes the string from com.alipay.sdk.m.l.b.a() to the callback, e.g. a
 * ResultListener.
 */
package ObveTo;

import com.alipay.sdk.app.APayEntranceActivity;

import com.alipay.sdk.m.m.a;
import com.alipay.sdk.m.o.b;
import com.alipay.sdk.m.y.k;

public final class PayRetryTask implements Runnable {

  public final k owner;
  public final APayEntranceActivity.a callback;

  public PayRetryTask(k owner, ResultListener callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void run() {
    if (owner.f != null) {
      final com.alipay.sdk.m.w.a c = owner.f;
      if (!c.k) {
        a.b(c, "", "ErrActNotCreated", "");
        if (b.i().y()) {
          owner.f.j = true;
          final String retry = com.alipay.sdk.m.l.b.a();
          callback.a(retry);
        }
      }
    }
  }
}
