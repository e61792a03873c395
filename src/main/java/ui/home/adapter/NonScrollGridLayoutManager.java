/*
 * A four-column GridLayoutManager that reports it cannot scroll vertically or horizontally, so the
 * RecyclerView using it does not scroll its own content.
 */
package ui.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollGridLayoutManager extends GridLayoutManager {

    public NonScrollGridLayoutManager(Context context) {
        super(context, 4); // 4列布局
    }

    @Override
    public boolean canScrollVertically() {
        // 禁止垂直滚动
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        // 禁止水平滚动
        return false;
    }
}
