/*
 * Runs one of several screen actions from a single click handler. The integer type fixed at
 * construction picks a case, and target is cast to the class that case expects, so each caller
 * must pair them correctly or the cast throws ClassCastException. Most cases close an activity or
 * dismiss a dialog. Others open history, ask before failing pending projects, forward to a photo
 * selector or preview activity, or cycle the camera flash. Any type outside 0 to 12 falls to the
 * camera-flash branch.
 */
package galneLix;

import android.content.Intent;
import android.view.View;

import com.welritix.cn.R;
import com.welritix.MainApplication;
import com.welritix.cn.ui.files.FileActivity;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.history.HistoryActivity;
import com.welritix.cn.ui.home.MakingActivity;
import com.welritix.cn.ui.home.TaskActivity;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import com.welritix.cn.ui.me.AgreementActivity;
import com.welritix.cn.ui.me.FeedBackActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.camera.CustomCameraView;

import app.task.ThreadUtil;
import selsaRia.MessageDialog;
import selsaRia.VipDialog;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;

public final class ActivityActionListener implements View.OnClickListener {
    // Selects which action this listener performs on the target
    public final int type;
    /**
     * Receiver of the action; its runtime class must match what the chosen type case casts it to.
     */
    public final Object target;

    public ActivityActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                FileActivity fileActivity = (FileActivity) target;
                // Only builds the dialog and assigns its listener; failPendingProjects on the
                // boosted DAO runs when that listener is invoked, wrapped in ThreadUtil.runAsync
                // rather than called directly from the click.
                new MessageDialog(fileActivity, fileActivity.getString(R.string.txt_title_reset_list_error_status), fileActivity.getString(R.string.txt_content_reset_list_error_status))
                        .listener = () -> ThreadUtil.runAsync(() -> MainApplication.boostedAppDao.dao.failPendingProjects());
                return;
            case 1:
                ((CommunityResultActivity) target).finish();
                return;
            case 2:
                ((HistoryActivity) target).finish();
                return;
            case 3: {
                MakingActivity makingActivity = (MakingActivity) target;
                // Starts HistoryActivity without finishing MakingActivity, so MakingActivity stays
                // on the back stack.
                makingActivity.startActivity(new Intent(makingActivity, HistoryActivity.class));
                return;
            }
            case 4:
                ((TaskActivity) target).finish();
                return;
            case 5:
                ((ImageResultListActivity) target).finish();
                return;
            case 6:
                ((AgreementActivity) target).finish();
                return;
            case 7:
                ((FeedBackActivity) target).finish();
                return;
            case 8:
                ((VipDialog) target).dismiss();
                return;
            case 9: {
                PictureExternalPreviewActivity host = (PictureExternalPreviewActivity) target;
                host.finish();
                // Applies the exit animation pair right after finish so it replaces the default
                // transition.
                host.overridePendingTransition(2130772040, 2130772039);
                return;
            }
            case 10:
                PictureImageGridAdapter gridAdapter = (PictureImageGridAdapter) target;
                OnPhotoSelectChangedListener listener = gridAdapter.imageSelectChangedListener;
                // With no selection listener the click does nothing; otherwise the listener is
                // assumed to be a PictureSelectorActivity and is asked to take a photo.
                if (listener != null) {
                    ((PictureSelectorActivity) listener).onTakePhoto();
                    return;
                }
                return;
            case 11:
                ((PictureCustomDialog) target).dismiss();
                return;
            case 12: {
                PictureSimpleFragmentAdapter host = (PictureSimpleFragmentAdapter) target;
                PictureSimpleFragmentAdapter.OnCallBackActivity pictureClickListener = host.onBackPressed;
                // Same pattern as case 10: a null callback means no action, otherwise it must be a
                // PicturePreviewActivity, which gets a back press.
                if (pictureClickListener != null) {
                    ((PicturePreviewActivity) pictureClickListener).onBackPressed();
                    return;
                }
                return;
            }
            default:
                // Reached by every type not matched above, including negative values.
                CustomCameraView cameraView = (CustomCameraView) target;
                // Steps to the next flash mode; after TYPE_FLASH_OFF it starts again at
                // TYPE_FLASH_AUTO.
                cameraView.type_flash++;
                if (cameraView.type_flash > CustomCameraView.TYPE_FLASH_OFF) {
                    cameraView.type_flash = CustomCameraView.TYPE_FLASH_AUTO;
                }
                // Called only after the wrap, so it always sees a mode between TYPE_FLASH_AUTO and
                // TYPE_FLASH_OFF.
                cameraView.setFlashRes();
        }
    }
}
