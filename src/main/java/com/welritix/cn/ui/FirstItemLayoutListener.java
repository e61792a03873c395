package com.welritix.cn.ui;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * Completes once the first visible item of the style carousel has been laid out with a width.
 */
public final class FirstItemLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NewUserStyleActivity activity;
    public final CompletableEmitter emitter;

    public FirstItemLayoutListener(NewUserStyleActivity activity, CompletableEmitter emitter) {
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public void onGlobalLayout() {
        // Called on every layout pass. The listener is removed only through the emitter's
        // cancellable.
        RecyclerView.LayoutManager lm = activity.binding.recyclerView.getLayoutManager();
        LinearLayoutManager llm = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
        // NO_POSITION (-1), when nothing is visible, is clamped to 0 below.
        int position = llm != null ? llm.findFirstVisibleItemPosition() : 0;
        RecyclerView.ViewHolder holder =
                activity.binding.recyclerView.findViewHolderForAdapterPosition(Math.max(0, position));
        // A holder with width 0 is not laid out yet, so the next pass is awaited. Without a
        // LinearLayoutManager, this never completes.
        if (llm != null && holder != null && holder.itemView.getWidth() > 0) {
            emitter.onComplete();
        }
    }
}
