package com.welritix.cn.ui.home.image;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import cancellation.Cancellable;

public final class LayoutListenerCancellable implements Cancellable {

    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    @Override
    public final void cancel() {
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    public LayoutListenerCancellable(@NonNull ViewTreeObserver observer, @NonNull FirstItemLayoutListener listener) {
        this.observer = observer;
        this.listener = listener;
    }
}
