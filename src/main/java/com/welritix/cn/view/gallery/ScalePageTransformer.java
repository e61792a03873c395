/*
 * A scroll listener that, on each scroll, scales every laid-out child equally on both axes by how
 * far its center sits from the list's horizontal center, so children nearer the center are drawn
 * larger.
 */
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
    /**
     * Both stay zero with the no-argument constructor, which gives scale = 1 - distance/width,
     * falling to 0 a full width away.
     */
    public float minScale;
    public float offset;

    public ScalePageTransformer() {}

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            float centerX = layoutManager.getWidth() / 2.0f;
            float width = layoutManager.getWidth();
            int childCount = layoutManager.getChildCount();
            if (childCount > 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    View child = layoutManager.getChildAt(index);
                    if (child != null) {
                        // distance of the child's center from the center of the list, capped at the full width
                        float distance = Math.abs(centerX - (layoutManager.getDecoratedRight(child) + layoutManager.getDecoratedLeft(child)) / 2.0f);
                        if (!(width > distance)) {
                            distance = width;
                        }
                        // With width 1000, minScale 0.75 and offset 0.05, a child 300 from center
                        // gets shrink 0.25 * 0.3 - 0.05 = 0.025, so its scale is 0.975.
                        float shrink = (((1.0f - this.minScale) * distance) / width) - this.offset;
                        // Children closer than offset/(1 - minScale) of the width, which is 20%
                        // with the defaults, get negative shrink; clamping it keeps their scale at
                        // 1 instead of growing.
                        if (!(0.0f < shrink)) {
                            shrink = 0.0f;
                        }
                        float scale = 1.0f - shrink;
                        child.setScaleX(scale);
                        child.setScaleY(scale);
                    }
                    if (next >= childCount) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    public ScalePageTransformer(int flags) {
        this();
        // Because distance is capped at width, these give scales from 0.8, a full width or more
        // away, up to 1.
        minScale = 0.75F;
        offset = 0.05F;
    }
}
