/*
 * Lays out RecyclerView items in a three-column grid that reports no scrolling on either axis, so
 * the grid stays fixed.
 */
package ui.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ThreeColumnGridLayoutManager extends GridLayoutManager {
    public ThreeColumnGridLayoutManager(Context context) {
        super(context, 3);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
