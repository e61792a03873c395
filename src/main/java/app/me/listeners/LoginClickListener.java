/*
 * Drives the login screen's buttons by mode: 0 closes the activity, 1 starts a WeChat
 * authorization login, and any other value opens PrivateActivity. Mode 1 needs the agreement flag,
 * shows loading and puts a LoginHelper in the static LoginUtil.callback so the pending login can
 * reach this activity. If no WeChat client is installed, that callback is used at once to show the
 * error, hide loading and clear itself.
 */
package app.me.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.welritix.cn.R;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.PrivateActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.common.AppUtils;
import app.wechat.LoginCallbackListener;
import ralleRia.LoginUtil;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                TextUtils.isEmpty(AppUtils.getToken());
                if (!activity.agreementChecked) {
                    activity.showToast(activity.getString(R.string.please_read_and_agree_to_the_user_agreement_and_privacy_policy_first));
                } else {
                    AppUtils.showLoading(activity);
                    // The helper must be stored before the client check, because the failure
                    // branch reads it back from LoginUtil.callback.
                    LoginUtil.callback = new LoginHelper(activity);
                    if (!LoginUtil.wxApi.isWXAppInstalled()) {
                        Toast.makeText(activity, activity.getString(R.string.wx_no_client), Toast.LENGTH_SHORT).show();
                        String message = activity.getString(R.string.wx_no_client);
                        // Report the failure through the pending login callback and release it
                        LoginCallbackListener callback = LoginUtil.callback;
                        if (callback != null) {
                            LoginHelper helper = (LoginHelper) callback;
                            helper.activity.showToast(message);
                            AppUtils.hideLoading();
                            // Clearing the static field drops its reference to the activity once
                            // this attempt has ended.
                            LoginUtil.callback = null;
                        }
                    } else {
                        // The request carries the user-info scope and a fixed state value, and the
                        // helper stays in LoginUtil.callback while it is pending.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "ai";
                        LoginUtil.wxApi.sendReq(req);
                    }
                }
                break;
            default:
                activity.startActivity(new Intent(activity, PrivateActivity.class));
                break;
        }
    }
}
