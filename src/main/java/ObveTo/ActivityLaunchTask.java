/*
 * Starts an activity for the intent from owner.a, or from owner.f.c when owner.a is null. On any
 * throwable it logs, sets owner.h to a failure value and notifies lock, waking a thread waiting on
 * that monitor.
 */
package ObveTo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alipay.sdk.m.m.a;
import com.alipay.sdk.m.y.k;
import com.alipay.sdk.m.y.q;

public final class ActivityLaunchTask implements Runnable {

  public final k owner;
  public final Intent intent;
  public final Object lock;

  public ActivityLaunchTask(k owner, Intent intent, Object lock) {
    this.owner = owner;
    this.intent = intent;
    this.lock = lock;
  }

  @Override
  public void run() {
    try {
      final Activity activity = owner.a;
      if (activity != null) {
        activity.startActivity(intent);
      } else {
        a.b(owner.f, "", "ErrActNull2", "");
        final Context c = owner.f.c;
        // When this context is null too, nothing starts and lock is not notified.
        if (c != null) {
          c.startActivity(intent);
        }
      }
    } catch (Throwable t) {
      a.a(owner.f, "", "ErrActEx2", t);
      q.a("", "startActivityEx", owner.a, owner.f);
      // wake the waiting caller with a failure result
      synchronized (lock) {
        try {
          owner.h = "scheme_failed";
          lock.notify();
        } catch (Throwable tt2) {
          a.a(owner.f, "", "", tt2);
        }
      }
    }
  }
}
