/*
 * Runs when the delete confirmation is accepted. It puts the chosen record's id, as a one-element
 * list, into a DelReq and sends it with deleteRecords. The response goes to DeleteResultCallback,
 * so a success reloads the history.
 */
package galneLix;

import com.welritix.cn.data.FileInfo;
import com.welritix.cn.data.req.DelReq;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.files.FilesFragment;
import com.welritix.cn.ui.files.FilesHistoryListener;

import java.util.ArrayList;

import selsaRia.MessageDialog;
import app.util.CommonUtils;

public final class DeleteTemplateAction implements MessageDialog.ConfirmListener {
    public final FilesHistoryListener host;
    public final FileInfo.TemplateListBean bean;

    public DeleteTemplateAction(FilesHistoryListener host, FileInfo.TemplateListBean bean) {
        this.host = host;
        this.bean = bean;
    }

    @Override
    public final void onConfirm() {
        FilesFragment fragment = host.fragment;
        String id = bean.getRecordId();
        DelReq req = new DelReq();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        req.setIds(ids);
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        CommonUtils.createApiService().deleteRecords(req).observe(fragment.getViewLifecycleOwner(), new BaseObserver<>(new DeleteResultCallback(fragment)));
    }
}
