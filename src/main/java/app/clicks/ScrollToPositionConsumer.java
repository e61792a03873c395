/*
 * Makes the first jump to the target position delivered after layout, after installing a one-shot
 * snap listener so the jump ends where the snap helper wants it.
 */
package app.clicks;

import com.welritix.cn.ui.grallery.CommunityResultActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScrollToPositionConsumer implements Consumer<Integer> {
    public final CommunityResultActivity activity;

    public ScrollToPositionConsumer(CommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer position) {
        // 初次定位
        SnapScrollListener listener = new SnapScrollListener(activity);
        activity.scrollCallbacks.add(listener);
        activity.binding.recyclerView.addOnScrollListener(listener);
        // scrollToPosition itself dispatches no scroll-state changes, so the listener would never
        // see IDLE without the 1-pixel smooth scroll that follows.
        activity.binding.recyclerView.scrollToPosition(position);
        // 初次定位之后帮助贴靠
        activity.binding.recyclerView.smoothScrollBy(1, 0);
    }
}
