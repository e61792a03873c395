package app.clicks;

import android.view.ViewTreeObserver;

/**
 * Removes the layout listener when the waiting subscription is cancelled.
 */
public final class LayoutListenerCanceller implements O0ou263O0ou476u263.oOoOu15eoOoOue53u15e {
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    @Override
    public void cancel() {
        // A ViewTreeObserver that is no longer alive throws on removal, so removal is skipped in
        // that case.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    public LayoutListenerCanceller(ViewTreeObserver observer, FirstItemLayoutListener listener) {
        this.observer = observer;
        this.listener = listener;
    }


}
