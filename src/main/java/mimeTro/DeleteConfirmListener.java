/*
 * Links the delete confirmation dialog to the history API and then back to the history screen.
 */
package mimeTro;

import selsaRia.MessageDialog;
import app.util.CommonUtils;

import com.welritix.cn.data.req.DelReq;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.history.HistoryFragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * On confirm, sends a delete request for the record id and refreshes the history when it succeeds.
 */
public final class DeleteConfirmListener implements MessageDialog.ConfirmListener {
    public final HistoryFragment fragment;
    public final String recordId;

    public DeleteConfirmListener(HistoryFragment fragment, String recordId) {
        this.fragment = fragment;
        this.recordId = recordId;
    }
    
    @Override
    public void onConfirm() {
        DelReq req = new DelReq();
        // The request carries a one-element list that holds only this record's id.
        req.setIds(new ArrayList<>(Collections.singletonList(recordId)));
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed, and HistoryRefreshCallback reloads the list on success. Calling this when the
        // fragment has no view throws IllegalStateException.
        CommonUtils.createApiService()
                .deleteHistory(req)
                .observe(fragment.getViewLifecycleOwner(), new BaseObserver<>(new HistoryRefreshCallback(fragment)));
    }
}
