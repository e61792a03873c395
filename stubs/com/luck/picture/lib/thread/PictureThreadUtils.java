package com.luck.picture.lib.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for PictureSelector 2.x's PictureThreadUtils: a task's doInBackground runs on a
 * background thread and its result is handed to onSuccess on the main thread, unless cancelled.
 */
public final class PictureThreadUtils {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void executeByIo(final Task<T> task) {
        IO.execute(task);
    }

    public static void cancel(final Task task) {
        if (task != null) {
            task.cancelled = true;
        }
    }

    public abstract static class Task<T> implements Runnable {
        volatile boolean cancelled;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onFail(Throwable t) {
        }

        @Override
        public void run() {
            try {
                final T result = doInBackground();
                MAIN.post(() -> {
                    if (!cancelled) {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                MAIN.post(() -> onFail(t));
            }
        }
    }

    public abstract static class SimpleTask<T> extends Task<T> {
    }
}
