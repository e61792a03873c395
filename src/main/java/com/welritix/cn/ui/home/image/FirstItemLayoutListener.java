/*
 * Listens for layout passes of the activity's list and completes the given Completable emitter
 * once the item at the first visible adapter position has a nonzero width, so reactive code can
 * wait until the list has been measured.
 */
package com.welritix.cn.ui.home.image;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * Completes once the first visible item of the list has been laid out with a width.
 */
public final class FirstItemLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ImageResultListActivity parent;
    public final CompletableEmitter callback;

    @Override
    public final void onGlobalLayout() {
        RecyclerView.LayoutManager lm = parent.binding.recyclerView.getLayoutManager();
        LinearLayoutManager llm = lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm) : null;

        // With a non-linear layout manager the position falls back to 0, and Math.max turns the -1
        // (RecyclerView.NO_POSITION) returned when nothing is visible into position 0.
        int firstPosition = llm != null ? llm.findFirstVisibleItemPosition() : 0;
        RecyclerView.ViewHolder firstHolder = parent.binding.recyclerView.findViewHolderForAdapterPosition(Math.max(0, firstPosition));
        int firstWidth = firstHolder != null ? firstHolder.itemView.getWidth() : 0;
        // Completion needs both a linear layout manager and a measured item; otherwise this pass
        // does nothing and a later layout pass checks again.
        if (llm != null && firstWidth > 0) {
            callback.onComplete();
        }
    }

    public FirstItemLayoutListener(@NonNull ImageResultListActivity parent, @NonNull CompletableEmitter callback) {
        this.parent = parent;
        this.callback = callback;
    }
}
