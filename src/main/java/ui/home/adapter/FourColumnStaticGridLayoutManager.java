/*
 * Arranges RecyclerView items four per row and reports that neither vertical nor horizontal
 * scrolling is possible, keeping the grid fixed.
 */
package ui.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FourColumnStaticGridLayoutManager extends GridLayoutManager {
    public FourColumnStaticGridLayoutManager(Context context) {
        super(context, 4);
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
