package ObveTo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import tracking.ErrorTracker;

public final class ActivityLaunchTask implements Runnable {

  public final ResponseCallback owner;
  public final Intent intent;
  public final Object lock;

  public ActivityLaunchTask(ResponseCallback owner, Intent intent, Object lock) {
    this.owner = owner;
    this.intent = intent;
    this.lock = lock;
  }

  @Override
  public void run() {
    try {
      final Activity activity = owner.activity;
      if (activity != null) {
        activity.startActivity(intent);
      } else {
        ErrorTracker.track(owner.timedCache, "", "ErrActNull2", "");
        final Context c = owner.timedCache.context;
        if (c != null) {
          c.startActivity(intent);
        }
      }
    } catch (Throwable t) {
      ErrorTracker.trackError(owner.timedCache, "", "ErrActEx2", t);
      ErrorReporter.report(owner.activity, owner.timedCache, "startActivityEx");
      // wake the waiting caller with a failure result
      synchronized (lock) {
        try {
          owner.result = "scheme_failed";
          lock.notify();
        } catch (Throwable tt2) {
          ErrorTracker.trackError(owner.timedCache, "", "", tt2);
        }
      }
    }
  }
}
