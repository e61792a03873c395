/*
 * Runs a wrapped task, then opens a ConditionVariable so threads blocked on it resume.
 */
package ObveTo;

import android.os.ConditionVariable;

public final class ConditionOpeningTask implements Runnable {

  public final Runnable task;
  public final ConditionVariable condition;

  public ConditionOpeningTask(Runnable task, ConditionVariable condition) {
    this.task = task;
    this.condition = condition;
  }

  @Override
  public void run() {
    try {
      task.run();
    } finally {
      condition.open();
    }
  }
}
