/*
 * Routes a click to one of five handlers by an integer kind, with target and extra holding the
 * objects that handler casts them to. Kind 0 toggles a row in an image-choose list, 1 copies a
 * dialog option, 2 opens the VIP screen from a popup, 3 saves the previewed image, and every other
 * kind opens the app settings from the picture selector. A pair that does not match its kind fails
 * with a ClassCastException on click.
 */
package app.imageresult;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.ScreenUtils;
import selsaRia.ContactDialog;

import com.welritix.cn.R;
import com.welritix.cn.ui.home.image.ImageChooseListActivity;
import com.welritix.cn.ui.home.image.ImageChooseListAdapter;
import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.view.OpenDialog;
import com.welritix.cn.data.ImageChooseBean;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    /**
     * Any value other than 0 to 3, such as 4 or -1, runs the settings handler.
     */
    public final int kind;

    public ActionClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                onImageItemClick(v);
                break;
            }
            // Kind 1: target is a ContactDialog and extra the chosen option string.
            case 1: {
                onOptionClick(v);
                break;
            }
            case 2: {
                onOpenVipClick(v);
                break;
            }
            case 3: {
                onSaveImageClick(v);
                break;
            }
            default: {
                onOpenSettingsClick(v);
                break;
            }
        }
    }

    // default kind
    private void onOpenSettingsClick(View v) {
        PictureSelectorActivity activity = (PictureSelectorActivity) target;
        Dialog dialog = (PictureCustomDialog) extra;
        // The dialog is dismissed only while the activity is not finishing; settings open either
        // way.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
        ScreenUtils.openAppSettings(activity);
        activity.isEnterSetting = true;
    }

    // case 0
    private void onImageItemClick(View v) {
        ImageChooseListAdapter.OnItemSelectListener listener;
        ImageChooseListAdapter adapter = (ImageChooseListAdapter) target;
        ImageChooseListAdapter.ViewHolder holder = (ImageChooseListAdapter.ViewHolder) extra;
        // Without an adapter listener the click is ignored; the listener is cast to the activity's
        // ItemSelectListener to reach the activity and its selectedFiles.
        if ((listener = adapter.listener) != null) {
            // The holder's adapter position indexes selectedFiles directly, so the adapter must
            // show that same list in that order.
            int position = holder.getBindingAdapterPosition();
            ImageChooseListActivity activity = ((ImageChooseListActivity.ItemSelectListener) listener).activity;
            ImageChooseBean bean = activity.selectedFiles.get(position);
            bean.isSelect = !bean.isSelect;
            adapter.notifyItemChanged(position);
            if (!activity.selectedFiles.isEmpty()) {
                // The selected count is rebuilt from the whole list on each click; e.g. 3 selected
                // of 10 shows 3 and 10.
                int count = 0;
                for (int i = 0; i < activity.selectedFiles.size(); i += 1) {
                    if (activity.selectedFiles.get(i).isSelect) count += 1;
                }
                // The counter shows the selected files out of all files.
                activity.binding.countText.setText(activity.getString(R.string.tip_select_image, count, activity.selectedFiles.size()));
            }
        }
    }

    // case 3
    private void onSaveImageClick(View v) {
        PictureExternalPreviewActivity activity = (PictureExternalPreviewActivity) target;
        Dialog dialog = (PictureCustomDialog) extra;
        // http paths are fetched and saved on an IO thread; content URIs and file paths are saved
        // on the calling thread.
        boolean httpUrl = PictureMimeType.isHasHttp(activity.downloadPath);
        activity.showPleaseDialog();

        // 网络图片
        if (httpUrl) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    return activity.showLoadingImage(activity.downloadPath);
                }

                @Override
                public void onSuccess(String result) {
                    activity.onSuccessful(result);
                }
            });
        } else {
            try {
                if (PictureMimeType.isContent(activity.downloadPath)) {
                    activity.savePictureAlbumAndroidQ(PictureMimeType.isContent(activity.downloadPath)
                            ? Uri.parse(activity.downloadPath)
                            : Uri.fromFile(new File(activity.downloadPath)));
                } else {
                    activity.savePictureAlbum();
                }
            } catch (Exception e) {
                // A local save error is shown with its message on a second line, and the waiting
                // dialog is closed.
                ScreenUtils.showToast(activity, activity.getString(R.string.picture_save_error) + "\n" + e.getMessage());
                activity.dismissDialog();
                e.printStackTrace();
            }
        }
        // The confirm dialog closes at once, without waiting for the IO task.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    // case 1
    private void onOptionClick(View v) {
        ContactDialog dialog = (ContactDialog) target;
        String option = (String) extra;
        dialog.copyToClipboard(option);
        dialog.dismiss();
    }

    // case 2
    private void onOpenVipClick(View view) {
        // The popup closes first; the activity in extra then starts the VIP screen.
        BasePopupWindow dialog = (OpenDialog) target;
        Activity context = (Activity) extra;
        dialog.dismiss();
        // 跳转到会员页面
        context.startActivity(new Intent(context, VipActivity.class));
    }
}
