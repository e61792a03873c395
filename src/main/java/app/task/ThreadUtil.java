/*
 * Routes work off or onto the main thread, deciding by comparing the current thread with the main
 * looper's thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtil {
    /**
     * A single worker thread, so background actions run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void runAsync(@NonNull Runnable action) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            executor.execute(action);
        } else {
            // When the caller is already off the main thread, the action runs inline on it rather
            // than on the executor.
            action.run();
        }
    }

    public static void runOnMain(@NonNull Runnable action) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            action.run();
        } else {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(action);
        }
    }
}
