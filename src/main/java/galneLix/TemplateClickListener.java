/*
 * Handles clicks on one history row; the type fixed at construction chooses between opening the
 * record's results and asking to delete it. Both paths reach the hosting fragment through the
 * adapter's listener and do nothing while that listener is null. The delete path only shows a
 * dialog; the request itself is sent later by DeleteTemplateAction.
 */
package galneLix;

import android.content.Intent;
import android.view.View;

import com.welritix.cn.R;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.ui.files.FilesHistoryListener;
import com.welritix.cn.ui.files.HistoryAdapter;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import selsaRia.MessageDialog;

public final class TemplateClickListener implements View.OnClickListener {
    // 0 opens the record's results, anything else asks to delete it
    public final int type;
    public final HistoryAdapter adapter;
    public final FileInfo.TemplateListBean bean;

    public TemplateClickListener(HistoryAdapter adapter, FileInfo.TemplateListBean bean, int type) {
        this.type = type;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                HistoryAdapter.HistoryCallback listener = adapter.listener;
                if (listener != null) {
                    // Assumes the callback is a FilesHistoryListener; any other implementation
                    // fails this cast.
                    FilesHistoryListener historyListener = (FilesHistoryListener) listener;
                    Intent intent = new Intent(historyListener.fragment.requireActivity(), ImageResultListActivity.class);
                    // Only the record id is passed, under the key "record", so the results screen
                    // must look the record up itself.
                    intent.putExtra("record", bean.getRecordId());
                    historyListener.fragment.startActivity(intent);
                }
                return;
            }
            default: {
                HistoryAdapter.HistoryCallback listener = adapter.listener;
                if (listener != null) {
                    FilesHistoryListener historyListener = (FilesHistoryListener) listener;
                    // Only builds the dialog; deletion starts when its listener, a
                    // DeleteTemplateAction bound to this row's bean, is confirmed.
                    new MessageDialog(historyListener.fragment.requireActivity(), historyListener.fragment.getString(R.string.tip), historyListener.fragment.getString(R.string.txt_title_del_work))
                            .listener = new DeleteTemplateAction(historyListener, bean);
                }
            }
        }
    }
}
