/*
 * Posted once per downloaded chunk to call onProgress on the main thread; the byte counts it
 * receives are not kept.
 */
package app.task;

public final class ProgressRunnable implements Runnable {
    public final DownloadCallback.FileCallback callback;

    public ProgressRunnable(DownloadCallback.FileCallback callback, long current_length, long total) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onProgress();
    }
}
