package app.imageresult;

import app.util.CommonUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.SelectDialog;
import app.preview.PreviewTask;
import app.thread.TaskExecutor;
import app.ui.ScreenUtils;
import app.widget.DismissibleDialog;

import com.welritix.cn.ui.home.image.ImageChooseListActivity;
import com.welritix.cn.ui.home.image.ImageChooseListActivity$2;
import com.welritix.cn.ui.home.image.ImageChooseListAdapter;
import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.view.OpenDialog;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

/**
 * A single click listener for several screens; kind picks the action and fixes the runtime types
 * of target and extra.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ActionClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Kind 0: target is an ImageChooseListAdapter and extra its ViewHolder.
            case 0: {
                onImageItemClick(v);
                break;
            }
            // Kind 1: target is a SelectDialog and extra the chosen option string.
            case 1: {
                onOptionClick(v);
                break;
            }
            // Kind 2: target is an OpenDialog and extra an Activity.
            case 2: {
                onOpenVipClick(v);
                break;
            }
            // Kind 3: target is a PictureExternalPreviewActivity and extra a DismissibleDialog.
            case 3: {
                onSaveImageClick(v);
                break;
            }
            // Any other kind: target is a PictureSelectorActivity and extra a DismissibleDialog.
            default: {
                onOpenSettingsClick(v);
                break;
            }
        }
    }

    // default kind
    private void onOpenSettingsClick(View v) {
        PictureSelectorActivity activity = (PictureSelectorActivity) target;
        Dialog mDialog = (DismissibleDialog) extra;
        // The dialog is dismissed only while the activity is not finishing, to avoid dismissing a
        // dialog on a closing window.
        if (!activity.isFinishing()) {
            mDialog.dismiss();
        }
        ScreenUtils.openAppSettings(activity);
        activity.o000OƢo000OཱƢ = true;
    }

    // case 0
    private void onImageItemClick(View v) {
        ImageChooseListAdapter.OnItemSelectListener listener;
        ImageChooseListAdapter adapter = (ImageChooseListAdapter) target;
        ImageChooseListAdapter.ViewHolder holder = (ImageChooseListAdapter.ViewHolder) extra;
        // A missing listener means the click does nothing.
        if ((listener = adapter.listener) != null) {
            holder.getBindingAdapterPosition();
            // Relies on the listener being that specific activity listener class; any other
            // implementation fails the cast.
            ImageChooseListActivity activity = ((ImageChooseListActivity$2) listener).this$0;
            if (!activity.selectedFiles.isEmpty()) {
                for (int i = 0; i < activity.selectedFiles.size(); i += 1) {
                }
                // The counter shows 0 out of the number of selected files.
                activity.binding.countText.setText(activity.getString(2131820775, 0, activity.selectedFiles.size()));
            }
        }
    }

    // case 3
    private void onSaveImageClick(View v) {
        PictureExternalPreviewActivity activity = (PictureExternalPreviewActivity) target;
        Dialog dialog = (DismissibleDialog) extra;
        // The path is checked before the call below, which may change activity state.
        boolean httpUrl = CommonUtils.isHttpUrl(activity.Oo00oƀOo00oરƀ);
        activity.O0o0oůO0o0oͻů();

        // 网络图片
        if (httpUrl) {
            // Remote images are handled on a background task.
            TaskExecutor.execute(new PreviewTask(activity));
        } else {
            try {
                if (CommonUtils.isContentUri(activity.Oo00oƀOo00oરƀ)) {
                    // Inside this branch the check is always true, so the content URI is always
                    // parsed.
                    activity.OOo0ŻOOo0૭Ż(CommonUtils.isContentUri(activity.Oo00oƀOo00oરƀ)
                            ? Uri.parse(activity.Oo00oƀOo00oરƀ)
                            : Uri.fromFile(new File(activity.Oo00oƀOo00oરƀ)));
                } else {
                    activity.OOOoźOOOoօź();
                }
            } catch (Exception e) {
                ScreenUtils.showToast(activity, activity.getString(2131820737) + "\n" + e.getMessage());
                activity.oOoooĚoOoooюĚ();
                e.printStackTrace();
            }
        }
        // The dialog is dismissed after either branch, unless the activity is finishing.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    // case 1
    private void onOptionClick(View v) {
        SelectDialog dialog = (SelectDialog) target;
        String option = (String) extra;
        // The selection is passed on before the dialog closes.
        dialog.selectOption(option);
        dialog.dismiss();
    }

    // case 2
    private void onOpenVipClick(View view) {
        BasePopupWindow dialog = (OpenDialog) target;
        Activity context = (Activity) extra;
        dialog.oOoOŞoOoO๓Ş();
        // 跳转到会员页面
        context.startActivity(new Intent(context, VipActivity.class));
    }
}
