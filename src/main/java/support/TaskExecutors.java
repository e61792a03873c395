package support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Background executor for report tasks; one thread keeps the cache file writes in order. */
public final class TaskExecutors {
    /**
     * One thread runs tasks in the order they were submitted.
     */
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
