/*
 * Scroll listener whose state-change callback does nothing, for use where a
 * RecyclerView.OnScrollListener instance is needed but no reaction is.
 */
package app.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }
}
