package mimeTro;

import selsaRia.MessageDialog;
import app.util.CommonUtils;

import com.welritix.cn.data.req.DelReq;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.history.HistoryFragment;

/**
 * On confirm, sends a delete request and refreshes the history when it succeeds. The msg argument
 * is not stored.
 */
public final class DeleteConfirmListener implements MessageDialog.ConfirmListener {
    public final HistoryFragment fragment;

    public DeleteConfirmListener(HistoryFragment fragment, String msg) {
        this.fragment = fragment;
    }
    
    @Override
    public void onConfirm() {
        // The request is observed with the fragment's view lifecycle, so the result is dropped
        // once the view is destroyed.
        CommonUtils.createApiService()
                .deleteHistory(new DelReq())
                .observe(fragment.getViewLifecycleOwner(), new BaseObserver<>(new HistoryRefreshCallback(fragment)));
    }
}
