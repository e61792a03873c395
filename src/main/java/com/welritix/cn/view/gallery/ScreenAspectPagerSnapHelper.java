/*
 * A PagerSnapHelper that pads its RecyclerView so the first item can be centered, then snaps to
 * it. Each attach moves a single global-layout listener from the previous RecyclerView, which is
 * held only weakly, to the new one. On each layout pass the listener waits for item 0 under a
 * LinearLayoutManager. It then removes itself, sets equal side padding and smooth-scrolls by any
 * remaining snap distance.
 */
package com.welritix.cn.view.gallery;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenAspectPagerSnapHelper extends PagerSnapHelper {
    /**
     * Weak, so the helper does not keep a RecyclerView alive after the view is gone; the listener
     * also finds its target here.
     */
    public WeakReference<RecyclerView> recyclerViewRef;
    /**
     * One instance per helper, so the same object added on one attach can be removed from the old
     * RecyclerView on the next.
     */
    public final GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this);

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        WeakReference<RecyclerView> weakReference = this.recyclerViewRef;
        if (weakReference != null) {
            RecyclerView oldRecyclerView = weakReference.get();
            // An old RecyclerView that has already been collected has no listener to remove.
            if (oldRecyclerView != null) {
                ViewTreeObserver viewTreeObserver = oldRecyclerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this.globalLayoutListener);
                }
            }
        }
        // With null, only the removal above happens.
        if (recyclerView != null) {
            this.recyclerViewRef = new WeakReference<>(recyclerView);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        }
    }

    public static final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final ScreenAspectPagerSnapHelper snapHelper;

        public GlobalLayoutListener(ScreenAspectPagerSnapHelper snapHelper) {
            Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
            this.snapHelper = snapHelper;
        }

        @Override
        public final void onGlobalLayout() {
            WeakReference<RecyclerView> weakReference = this.snapHelper.recyclerViewRef;
            RecyclerView recyclerView;
            if (weakReference != null) {
                recyclerView = weakReference.get();
            } else {
                recyclerView = null;
            }
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = null;
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                // Without a LinearLayoutManager, or before item 0 is bound, the listener stays
                // registered and tries again on the next layout.
                if (linearLayoutManager != null) {
                    View view = null;
                    RecyclerView.ViewHolder firstHolder = recyclerView.findViewHolderForAdapterPosition(0);
                    if (firstHolder != null) {
                        view = firstHolder.itemView;
                    }
                    if (view != null) {
                        // Removed before setPadding, whose requested layout pass would otherwise
                        // run this again, so the work happens once per attach.
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // pad both sides so the first item can sit in the center
                        int padding = Math.abs((recyclerView.getWidth() / 2) - (view.getWidth() / 2));
                        // Skipping unchanged padding avoids a needless relayout; both sides get
                        // the same value, so start/end and left/right agree in either layout
                        // direction.
                        if (!(recyclerView.getPaddingStart() == padding && recyclerView.getPaddingEnd() == padding)) {
                            recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
                        }
                        int[] snapDistance = this.snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, view);
                        if (snapDistance != null) {
                            int dx = snapDistance[0];
                            if (dx != 0 || snapDistance[1] != 0) {
                                recyclerView.smoothScrollBy(dx, snapDistance[1]);
                            }
                        }
                    }
                }
            }
        }
    }
}
