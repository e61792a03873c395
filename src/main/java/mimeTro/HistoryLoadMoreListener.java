/*
 * Connects the list's pull-to-refresh and load-more gestures to the history fragment's loader. A
 * refresh calls loadData(false) and a load-more calls loadData(true), the flag telling the two
 * requests apart.
 */
package mimeTro;

import com.welritix.cn.ui.history.HistoryFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class HistoryLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    public final HistoryFragment fragment;

    public HistoryLoadMoreListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        //刷新
        fragment.loadData(false);
    }

    @Override
    public void onLoadMore() {
        //加载更多
        fragment.loadData(true);
    }
}
