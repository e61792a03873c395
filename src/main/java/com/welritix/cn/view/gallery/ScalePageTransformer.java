package com.welritix.cn.view.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ================================================
 * des:滚动缩放
 * ================================================
 */
public final class ScalePageTransformer extends RecyclerView.OnScrollListener {
    public float minScale;
    public float offset;

    public ScalePageTransformer() {}

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            float width = ((float) layoutManager.getWidth()) / 2.0f;
            float width2 = (float) layoutManager.getWidth();
            int childCount = layoutManager.getChildCount();
            if (childCount > 0) {
                int i3 = 0;
                while (true) {
                    int i4 = i3 + 1;
                    View childAt = layoutManager.getChildAt(i3);
                    if (childAt != null) {
                        // distance of the child's center from the center of the list, capped at the full width
                        float distance = Math.abs(width - (layoutManager.getDecoratedRight(childAt) + layoutManager.getDecoratedLeft(childAt)) / 2.0f);
                        // A distance larger than the full width is capped at the width, so
                        // children far off screen do not shrink below the floor.
                        if (!(width2 > distance)) {
                            distance = width2;
                        }
                        // The scale shrinks in proportion to the distance from the centre, and
                        // offset is taken off. With minScale 0.75 and offset 0.05, a child half
                        // the width away from the centre gets 0.25*0.5-0.05 = 0.075, which gives a
                        // scale of 0.925.
                        float shrink = (((1.0f - this.minScale) * distance) / width2) - this.offset;
                        // Negative shrink is clamped to 0, so children near the centre keep a
                        // scale of 1 and are never enlarged. The cap on distance keeps the scale
                        // at or above minScale+offset.
                        if (!(0.0f < shrink)) {
                            shrink = 0.0f;
                        }
                        float min = 1.0f - shrink;
                        childAt.setScaleX(min);
                        childAt.setScaleY(min);
                    }
                    if (i4 >= childCount) {
                        return;
                    }
                    i3 = i4;
                }
            }
        }
    }

    /**
     * The flags argument is ignored. This constructor sets the defaults, while the no-arg
     * constructor leaves both values at 0, which gives no scaling at all.
     */
    public ScalePageTransformer(int flags) {
        this();
        minScale = 0.75F;
        offset = 0.05F;
    }
}
