package ui.home.adapter;

import android.view.ViewTreeObserver;

public final class LayoutListenerCancellable implements ListenerContracts.Cancellable {
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public LayoutListenerCancellable(ViewTreeObserver observer, LayoutReadyListener listener) {
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // 过程：安全注销
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }
}
