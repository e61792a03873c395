/*
 * Handles login-screen clicks selected by mode: 0 toggles the activity's agreementChecked flag and
 * its icon, and any other value opens AgreementActivity.
 */
package app.me.listeners;

import android.content.Intent;
import android.view.View;

import com.welritix.cn.R;
import com.welritix.cn.ui.me.AgreementActivity;
import com.welritix.cn.ui.me.LoginActivity;

public final class LoginAgreementClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginAgreementClickListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The assignment flips the flag and the if tests the new value, so false becomes
                // true and shows the selected icon, while true becomes false and shows the unread
                // one.
                if (activity.agreementChecked = !activity.agreementChecked) {
                    activity.binding.agreementCheck.setImageResource(R.mipmap.ic_cirlce_select);
                } else {
                    activity.binding.agreementCheck.setImageResource(R.mipmap.ic_no_read);
                }
                break;
            default:
                activity.startActivity(new Intent(activity, AgreementActivity.class));
                break;
        }
    }
}
