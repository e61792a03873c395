package app.security.info;

/** A piece of background work; TaskRunner runs it and logs what it throws. */
public abstract class BackgroundTask {
   public abstract void work() throws Exception;

   /**
    * Nothing is caught here; whatever work throws reaches the caller.
    */
   public static void execute(BackgroundTask task) throws Exception {
      task.work();
   }
}
