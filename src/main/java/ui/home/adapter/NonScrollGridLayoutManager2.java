/*
 * A four-column grid layout manager that refuses both vertical and horizontal scrolling, so its
 * RecyclerView lays out items without scrolling them.
 */
package ui.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollGridLayoutManager2 extends GridLayoutManager {

     public NonScrollGridLayoutManager2(Context context) {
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
