/*
 * Detaches a global layout listener from its ViewTreeObserver when the RxJava emitter holding this
 * Cancellable is cancelled.
 */
package com.welritix.cn.ui.home.image;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Cancellable;

public final class LayoutListenerCancellable implements Cancellable {

    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    @Override
    public final void cancel() {
        // Removing from an observer that is no longer alive throws IllegalStateException, so
        // removal is skipped in that case.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    public LayoutListenerCancellable(@NonNull ViewTreeObserver observer, @NonNull ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.observer = observer;
        this.listener = listener;
    }
}
