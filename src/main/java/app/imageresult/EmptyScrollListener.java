/*
 * Scroll listener whose state-change callback does nothing, so it reacts to no scroll event at
 * all.
 */
package app.imageresult;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }
}
