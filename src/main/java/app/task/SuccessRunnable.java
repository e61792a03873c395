/*
 * Holds the finished file for the main handler, which runs it after the output stream is closed.
 */
package app.task;

import java.io.File;

/**
 * Delivers the downloaded file to the callback.
 */
public final class SuccessRunnable implements Runnable {
    public final DownloadCallback callback;
    public final Object file;
    public SuccessRunnable(DownloadCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final void run() {
        callback.onSuccess(file);
    }
}
