/*
 * Runnable that jumps CommunityResultActivity's recyclerView back to the first position.
 */
package app.clicks;

import com.welritix.cn.ui.grallery.CommunityResultActivity;

public final class ScrollToTopTask implements Runnable {
    public final CommunityResultActivity activity;

    public ScrollToTopTask(CommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // scrollToPosition moves without animation.
        activity.binding.recyclerView.scrollToPosition(0);
    }
}
