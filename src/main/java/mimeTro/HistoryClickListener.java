/*
 * Dispatches clicks from history and record lists, the home input, a contact dialog and
 * picture-selector dialogs. It picks the behaviour by an integer code and casts the stored target
 * and data to the types that code expects. The two list cases open a result screen with the
 * clicked template as the "info" extra. One case fills the home fragment's edit text and one
 * copies text, while the rest dismiss a picture-selector dialog.
 */
package mimeTro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import selsaRia.ContactDialog;

import com.welritix.cn.data.FileInfo;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.history.HistoryAdapter;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import com.welritix.cn.ui.me.CommunityRecordAdapter;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import ui.home.adapter.HomeInfoObserver;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * The payload that goes with target; its type also depends on action, being a template bean, a
     * string or a dialog.
     */
    public final Object data;

    public HistoryClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Code 2 has no case, so like any other unlisted value it runs the default branch.
        switch (action) {
            case 0: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                FileInfo.TemplateListBean info = (FileInfo.TemplateListBean) data;

                Intent intent = new Intent(adapter.context, ImageResultListActivity.class);
                intent.putExtra("info", info);
                // Forwards the adapter's reward mode under "getReward" together with the template.
                intent.putExtra("getReward", adapter.rewardMode);
                adapter.context.startActivity(intent);
                break;
            }

            case 1: {
                HomeInfoObserver observer = (HomeInfoObserver) target;
                String title = (String) data;

                observer.fragment.binding.editText.setText(title);
                break;
            }

            case 3: {
                CommunityRecordAdapter adapter = (CommunityRecordAdapter) target;
                FileInfo.TemplateListBean info = (FileInfo.TemplateListBean) data;

                Intent intent = new Intent(adapter.context, CommunityResultActivity.class);

                // Sets the unlock flag to 1 on the bean itself before attaching it to the intent.
                info.setIsUnlock(1);
                intent.putExtra("info", info);
                adapter.context.startActivity(intent);
                break;
            }

            case 4: {
                ContactDialog dialog = (ContactDialog) target;
                String content = (String) data;

                // Copies first and then dismisses, so the text is taken before the dialog closes.
                dialog.copyToClipboard(content);
                dialog.dismiss();
                break;
            }

            case 5: {
                Activity activity = (PictureBaseActivity) target;
                Dialog dialog = (PictureCustomDialog) data;

                // The dialog is dismissed only while the activity is not finishing; nothing else
                // happens in this case.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                break;
            }

            // Any action code not listed above lands here and expects a
            // PictureCustomCameraActivity with a PictureCustomDialog.
            default: {
                PictureCustomCameraActivity activity = (PictureCustomCameraActivity) target;
                Dialog dialog = (PictureCustomDialog) data;

                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }

                // The cancel callback comes from a static field on the selection config, and when
                // it is null nobody is notified.
                OnResultCallbackListener callback = PictureSelectionConfig.listener;
                if (callback != null) {
                    callback.onCancel();
                }

                // exit runs whether or not the dialog was dismissed.
                activity.exit();
                break;
            }
        }
    }
}
