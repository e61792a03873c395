/*
 * After a successful history API call, posts "refresh_community" on the shared channel of that
 * name and reloads the fragment's history with loadData(false). Errors are ignored.
 */
package mimeTro;

import app.net.ApiCallback;
import app.task.EventBus;

import com.welritix.cn.ui.history.HistoryFragment;

public final class HistoryRefreshCallback extends ApiCallback {
    public final HistoryFragment fragment;

    public HistoryRefreshCallback(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Posting on the channel lets other observers of "refresh_community" refresh too, not only
        // this fragment.
        EventBus.Channels.INSTANCE.getChannel("refresh_community").postValue("refresh_community");

        //刷新
        fragment.loadData(false);
    }

    @Override
    public void onError(String msg) {
    }
}
