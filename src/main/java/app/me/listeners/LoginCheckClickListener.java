/*
 * Mode 0 closes the login activity. Any other mode checks the agreement flag and either shows a
 * toast asking the user to accept the agreement first or shows the loading indicator.
 */
package app.me.listeners;

import android.text.TextUtils;
import android.view.View;

import com.welritix.cn.R;
import com.welritix.cn.ui.me.LoginActivity;

import app.common.AppUtils;

public final class LoginCheckClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginCheckClickListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                TextUtils.isEmpty(AppUtils.getToken());
                // Loading starts only once the flag toggled by LoginAgreementClickListener is
                // true.
                if (!activity.agreementChecked) {
                    activity.showToast(activity.getString(R.string.please_read_and_agree_to_the_user_agreement_and_privacy_policy_first));
                } else {
                    AppUtils.showLoading(activity);
                }
                break;
        }
    }
}
