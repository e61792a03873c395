/*
 * Detaches a global layout listener from the ViewTreeObserver it was added to when the owning Rx
 * subscription is cancelled or disposed.
 */
package ui.home.adapter;

import android.view.ViewTreeObserver;

import io.reactivex.rxjava3.functions.Cancellable;

public final class LayoutListenerCancellable implements Cancellable {
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public LayoutListenerCancellable(ViewTreeObserver observer, LayoutReadyListener listener) {
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // 安全注销
        if (observer.isAlive()) {
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so that case is skipped.
            observer.removeOnGlobalLayoutListener(listener);
        }
    }
}
