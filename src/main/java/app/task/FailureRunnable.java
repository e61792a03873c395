/*
 * Carries a failure onto the thread it is posted to and calls onFailure there; the call and
 * exception arguments are not stored.
 */
package app.task;

import okhttp3.internal.connection.RealCall;

public final class FailureRunnable implements Runnable {
    public final DownloadCallback callback;

    public FailureRunnable(DownloadCallback callback, RealCall call, Exception e) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onFailure();
    }
}
