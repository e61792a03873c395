/*
 * Wraps a call to finish the held activity in a Runnable so it can be posted or queued.
 */
package ObveTo;

import android.app.Activity;

public final class ActivityFinishTask implements Runnable {

  public final Activity activity;

  public ActivityFinishTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}
