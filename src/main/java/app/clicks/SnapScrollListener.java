/*
 * Corrects the list's resting place once after a programmatic scroll. When scrolling goes idle, it
 * asks the activity's snap helper how far the snap view is from its target, scrolls by that amount
 * and then unregisters itself.
 */
package app.clicks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.ui.grallery.CommunityResultActivity;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final CommunityResultActivity activity;

    public SnapScrollListener(CommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = activity.snapHelper.findSnapView(layoutManager);
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager != null
                && snapView != null) {
            final int[] snapDistance =
                    activity.snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
            // A distance of {0, 0} means the item already sits where the snap helper wants it. For
            // {40, 0} the list moves 40 pixels horizontally.
            if (snapDistance != null && (snapDistance[0] != 0 || snapDistance[1] != 0)) {
                recyclerView.scrollBy(snapDistance[0], snapDistance[1]);
            }
            recyclerView.removeOnScrollListener(this);
        }
    }
}
