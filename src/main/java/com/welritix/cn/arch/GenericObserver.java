/*
 * Ties an RxJava Disposable to one lifecycle event of an Android LifecycleOwner. Once it is added
 * to a Lifecycle, every DefaultLifecycleObserver callback passes its own event to
 * handleLifecycleEvent, which acts only when that event equals the one given at construction. On a
 * match it removes itself from the owner's lifecycle and then disposes the Disposable unless it is
 * already disposed, so each instance fires at most once.
 */
package com.welritix.cn.arch;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;

public final class GenericObserver implements DefaultLifecycleObserver {

    // 定义可销毁接口
    public final Disposable disposable;
    // 定义生命周期事件
    public final Lifecycle.Event event;

    public GenericObserver(@NonNull Disposable disposable, @NonNull Lifecycle.Event event) {
        // 初始化对象
        this.disposable = disposable;
        this.event = event;
    }

    /**
     * Removal comes before the disposed check, so the observer leaves the lifecycle even when the
     * Disposable was disposed elsewhere; with ON_DESTROY configured, an ON_STOP call passes
     * through untouched.
     */
    public final void handleLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // 监控生命周期事件
        // Events other than the configured one are ignored, so the observer stays registered until
        // that event arrives.
        if (this.event == event) {
            // 删除监听器
            source.getLifecycle().removeObserver(this);
            if (disposable.isDisposed()) return;
            // 取消监听事件的引用
            disposable.dispose();
        }
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        handleLifecycleEvent(owner, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        handleLifecycleEvent(owner, Lifecycle.Event.ON_START);
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        handleLifecycleEvent(owner, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        handleLifecycleEvent(owner, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        handleLifecycleEvent(owner, Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        handleLifecycleEvent(owner, Lifecycle.Event.ON_DESTROY);
    }
}
