/*
 * Runs a BackgroundTask through BackgroundTask.execute, sending the stack trace of any thrown
 * Exception to SecurityUtils.logException instead of propagating it.
 */
package app.security.info;

public final class TaskRunner implements Runnable {
   public final BackgroundTask task;

   public TaskRunner(BackgroundTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      try {
         BackgroundTask.execute(this.task);
      } catch (Exception e) {
         SecurityUtils.logException(e);
      }

   }
}
