/*
 * Turns scroll-state changes of a RecyclerView into a stream of the views chosen by a SnapHelper,
 * pushing each into a Flowable emitter. A view is emitted when scrolling goes idle, and also when
 * a drag starts if emitOnDrag is set; the settling state never emits.
 */
package com.welritix.cn.ui.home.image;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import io.reactivex.rxjava3.core.FlowableEmitter;

/**
 * Emits the snapped item view when scrolling comes to rest, or also on drag when enabled.
 */
public final class ItemChangeHelper extends RecyclerView.OnScrollListener {

    public final FlowableEmitter<View> emitter;
    public final SnapHelper snapHelper;
    public final boolean emitOnDrag;

    public ItemChangeHelper(
            @NonNull FlowableEmitter<View> emitter,
            @NonNull SnapHelper snapHelper,
            boolean emitOnDrag) {
        this.emitter = emitter;
        this.snapHelper = snapHelper;
        this.emitOnDrag = emitOnDrag;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The snap view is looked up on every state change, even ones that will not emit; a null
        // result skips emission.
        View snapView = snapHelper.findSnapView(layoutManager);
        if ((newState == RecyclerView.SCROLL_STATE_IDLE
                || (emitOnDrag && RecyclerView.SCROLL_STATE_DRAGGING == newState))
                && layoutManager != null
                && snapView != null
                && !emitter.isCancelled()) {
            emitter.onNext(snapView);
        }
    }
}
