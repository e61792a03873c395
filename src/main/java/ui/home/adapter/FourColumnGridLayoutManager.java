/*
 * Lays out RecyclerView items in a four-column grid with scrolling turned off on both axes, so the
 * list never scrolls itself.
 */
package ui.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FourColumnGridLayoutManager extends GridLayoutManager {
    public FourColumnGridLayoutManager(Context context) {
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
