/*
 * An item decoration that writes the same four offsets into each item's rect; the only constructor
 * sets all four to zero, so items get no extra spacing.
 */
package com.welritix.cn.view.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Final, so the offsets are fixed once the decoration is built.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public OffsetItemDecoration() {
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // Runs after the base call, so whatever that call wrote is overwritten with the four
        // fields.
        rect.set(this.left, this.top, this.right, this.bottom);
    }
}
