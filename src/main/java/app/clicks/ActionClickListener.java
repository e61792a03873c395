/*
 * Dispatches view clicks for many screens and dialogs through one listener class. Each instance
 * pairs a target object with an action number, and onClick casts the target to the type that
 * number expects. It then finishes a screen, dismisses a dialog or popup, opens another screen, or
 * forwards the click. The image-save action chains into SaveImageCallback, which asks for storage
 * permission, saves the image and reports the outcome with a toast.
 */
package app.clicks;

import app.ui.callbacks.MultiCallbackAdapter;
import app.me.listeners.FeedBackCallback;
import app.task.PrefsStore;
import app.util.CommonUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.welritix.cn.R;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.grallery.PhotoActivity;
import com.welritix.cn.ui.home.MakingActivity;
import com.welritix.cn.ui.home.TaskActivity;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import com.welritix.cn.ui.me.AboutActivity;
import com.welritix.cn.ui.me.CommunityRecordActivity;
import com.welritix.cn.ui.me.FeedBackActivity;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.PrivateActivity;
import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.ui.me.WebActivity;
import com.welritix.cn.view.VipBackDialog;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.camera.listener.ClickListener;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

import app.common.AppUtils;
import ElvaTo.ReportUtils;
import selsaRia.MessageDialog;
import selsaRia.VipDialog;

/**
 * Shared click listener; the action index selects which screen or dialog handles the click.
 */
public final class ActionClickListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick. It must agree with the runtime type of target, since each
     * case casts without checking.
     */
    public final int action;
    public final Object target;

    /**
     * Nothing is validated here, so a target of the wrong type for the action only fails, with
     * ClassCastException, when the view is clicked.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
             
            case 0: {
                    CommunityResultActivity activity = (CommunityResultActivity) this.target;
                    // Calling getClass dereferences the target, so a null target throws
                    // NullPointerException here before any screen is started.
                    activity.getClass();
                    // Checks run in order. A guest goes to login, and a logged-in non-member goes
                    // to the membership screen with request code 1 so the result comes back to
                    // this activity. Only a member reaches the permission request that leads to
                    // saving the image.
                    if (!AppUtils.isLoggedIn()) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else if (!AppUtils.isVip()) {
                        activity.startActivityForResult(new Intent(activity, VipActivity.class), 1);
                    } else {
                        AppUtils.requestStoragePermission(activity, new SaveImageCallback(activity));
                    }
                    return;
                }


            case 1: {
                    Activity activity = (PhotoActivity) this.target;
                    activity.finish();
                    return;
                }


            case 2: {
                    Context activity = (MakingActivity) this.target;
                    activity.getClass();
                    // Starting the view intent can throw, for example when no installed app
                    // handles it; the exception is only printed, so the click then has no visible
                    // effect.
                    try {
                        Uri uri = Uri.parse("https://help.example/making-guide");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The new-task flag lets the view intent start from any Context, not only
                        // an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }


            case 3: {
                    Context activity = (TaskActivity) this.target;
                    activity.getClass();
                    activity.startActivity(new Intent(activity, VipActivity.class));
                    return;
                }


            case 4: {
                    ImageResultListActivity activity = (ImageResultListActivity) this.target;
                    activity.getClass();
                    AppUtils.requestStoragePermission(activity, new MultiCallbackAdapter(activity, 5));
                    return;
                }


            case 5: {
                    Activity activity = (AboutActivity) this.target;
                    activity.finish();
                    return;
                }


            case 6: {
                    Activity activity = (CommunityRecordActivity) this.target;
                    activity.finish();
                    return;
                }


            case 7: {
                    FeedBackActivity activity = (FeedBackActivity) this.target;
                    // Feedback text is checked before contact text, so with both empty only the
                    // empty-content toast appears and nothing is sent.
                    String content = activity.binding.firstEditText.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        activity.showToast(activity.getString(R.string.toast_text_empty));
                    } else {
                        String contact = activity.binding.secondEditText.getText().toString();
                        if (TextUtils.isEmpty(contact)) {
                            activity.showToast(activity.getString(R.string.toast_contact_empty));
                        } else {
                            // The contact value sent to the server is the typed contact, then a
                            // fixed label, then the nickname stored under NICKNAME, or the default
                            // text when no nickname is stored.
                            String contactInfo = ReportUtils.concatToBuilder(contact, " 来自账号的留言=").append(PrefsStore.getString("NICKNAME", "点击头像登录")).toString();
                            HashMap<String, String> map = new HashMap<>(1);
                            map.put("contact", contactInfo);
                            map.put("feedbackContent", content);
                            map.put("feedbackType", "2");
                            // The request result is observed with the activity as owner, and
                            // FeedBackCallback handles the reply.
                            CommonUtils.createApiService().submitFeedback(map)
                                .observe(activity, new BaseObserver<>(new FeedBackCallback(activity)));
                        }
                    }
                    return;
                }


            case 8: {
                    Activity activity = (PrivateActivity) this.target;
                    activity.finish();
                    return;
                }


            case 9: {
                    VipActivity activity = (VipActivity) this.target;
                    // The close button on the membership screen goes through exitOrConfirm instead
                    // of finishing the activity directly.
                    activity.exitOrConfirm();
                    return;
                }


            case 10: {
                    Activity activity = (WebActivity) this.target;
                    activity.finish();
                    return;
                }


            case 11: {
                    VipDialog dialog = (VipDialog) this.target;
                    VipDialog.Listener listener = dialog.listener;
                    // The listener is cast to MultiCallbackAdapter, so any other Listener
                    // implementation throws ClassCastException here. With no listener the confirm
                    // step is skipped, and the dialog is dismissed in both cases.
                    if(listener != null) {
                        ((MultiCallbackAdapter) listener).onConfirm();
                    }
                    dialog.dismiss();
                    return;
                }


            case 12: {
                    Dialog dialog = (MessageDialog) this.target;
                    dialog.dismiss();
                    return;
                }


            case 13: {
                    BasePopupWindow popup = (VipBackDialog) this.target;
                    popup.dismiss();
                    return;
                }


            case 14: 
                ((CustomCameraView) this.target).mCameraView.toggleCamera();
                return;


            case 15: {
                    ClickListener listener = ((CaptureLayout) this.target).leftClickListener;
                    // The capture layout's left button does nothing when no listener is set.
                    if (listener != null) {
                        listener.onClick();
                    }
                    return;
                }


            // Every action value not listed above, including negative ones, expects a
            // popup target.
            default: {
                    BasePopupWindow popup = (BasePopupWindow) this.target;
                    popup.dismiss();
                    return;
                }

        }
    }

}
