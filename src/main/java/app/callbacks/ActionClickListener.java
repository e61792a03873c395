/*
 * Routes one click handler to one of several screen or dialog actions, chosen by an integer code
 * that is fixed at construction together with the object it acts on. Each code expects a specific
 * target type and casts to it inside onClick, so a mismatched pair fails with a ClassCastException
 * at click time rather than when the listener is built. Most codes just close the target screen,
 * while the others gate access, request storage permission, open a web page or confirm a dialog.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import selsaRia.MessageDialog;
import app.imageresult.ShareFileHelper;
import app.ui.callbacks.MultiCallbackAdapter;
import app.common.AppUtils;

import com.welritix.cn.ui.NewUserStyleActivity;
import com.welritix.cn.ui.files.FileActivity;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.home.MakingActivity;
import com.welritix.cn.ui.home.image.ImageChooseListActivity;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import com.welritix.cn.ui.me.AboutActivity;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.view.OpenDialog;

import razerdp.basepopup.BasePopupWindow;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 through 7 have their own cases, and any other value
     * falls to the popup dismissal.
     */
    public final int action;
    /**
     * Must be an instance of the type that the chosen action casts to, or onClick throws.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                NewUserStyleActivity activity = (NewUserStyleActivity) target;
                activity.finish();
                break;
            }

            case 1: {
                FileActivity activity = (FileActivity) target;
                activity.finish();
                break;
            }

            case 2: {
                CommunityResultActivity activity = (CommunityResultActivity) target;

                // The checks run in order: a logged-out user goes to login, a logged-in non-VIP
                // user goes to the VIP screen, and only a user who passes both reaches the
                // permission request.
                if (!AppUtils.isLoggedIn()) {
                    Intent startLogin = new Intent(activity, LoginActivity.class);
                    activity.startActivity(startLogin);
                    return;
                }

                if (!AppUtils.isVip()) {
                    Intent startVip = new Intent(activity, VipActivity.class);
                    // Started for a result with request code 1, so the activity can react when the
                    // VIP screen returns.
                    activity.startActivityForResult(startVip, 1);
                    return;
                }

                //确保有权限
                AppUtils.requestStoragePermission(
                        activity,
                        new MultiCallbackAdapter(
                                activity,
                                1
                        )
                );
                break;
            }

            case 3: {
                MakingActivity activity = (MakingActivity) target;
                activity.finish();
                break;
            }

            case 4: {
                ImageChooseListActivity activity = (ImageChooseListActivity) target;
                activity.finish();
                break;
            }

            case 5: {
                ImageResultListActivity activity = (ImageResultListActivity) target;
                // The share helper is passed as the permission callback, so sharing goes on
                // through it once permission is resolved.
                AppUtils.requestStoragePermission(activity, new ShareFileHelper(activity));
                break;
            }

            case 6: {
                AboutActivity activity = (AboutActivity) target;

                // Opens a fixed address in whichever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/#/Integrated/index"));
                activity.startActivity(intent);
                break;
            }

            case 7: {
                MessageDialog dialog = (MessageDialog) target;

                // The confirm callback is optional, and the dialog is dismissed whether or not one
                // is set.
                if (dialog.listener != null) dialog.listener.onConfirm();
                dialog.dismiss();
                break;
            }

            default: {
                // Every unlisted action code lands here, so the target must then be an OpenDialog.
                BasePopupWindow dialog = (OpenDialog) target;
                dialog.dismiss();
                break;
            }
        }
    }
}
