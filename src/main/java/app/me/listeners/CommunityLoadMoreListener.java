/*
 * Forwards the record list's load-more and pull-to-refresh gestures to
 * CommunityRecordActivity.loadRecords, passing true for load-more and false for refresh.
 */
package app.me.listeners;

import com.welritix.cn.ui.me.CommunityRecordActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class CommunityLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    public final CommunityRecordActivity activity;

    public CommunityLoadMoreListener(CommunityRecordActivity communityRecordActivity) {
        this.activity = communityRecordActivity;
    }

    @Override
    public final void onLoadMore() {
        this.activity.loadRecords(true);
    }

    @Override
    public final void onRefresh() {
        this.activity.loadRecords(false);
    }
}
