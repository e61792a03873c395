/*
 * Unregisters the layout listener when the Completable built by ViewTreeWaiter completes or is
 * disposed.
 */
package app.clicks;

import android.view.ViewTreeObserver;

import io.reactivex.rxjava3.functions.Cancellable;

public final class LayoutListenerCanceller implements Cancellable {
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    @Override
    public void cancel() {
        // Removing a listener from a dead ViewTreeObserver throws, so the call is skipped once the
        // observer is no longer alive.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    public LayoutListenerCanceller(ViewTreeObserver observer, FirstItemLayoutListener listener) {
        this.observer = observer;
        this.listener = listener;
    }


}
