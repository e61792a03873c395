/*
 * Handles the cancel-account, VIP and feedback actions chosen by the index given at construction.
 * Index 0 prepares a cancel-account confirmation dialog. Index 1 and every other index first check
 * login and send users who are not logged in to LoginActivity; otherwise they open VipActivity or
 * FeedBackActivity.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import app.common.AppUtils;
import selsaRia.MessageDialog;

import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.ui.me.FeedBackActivity;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.VipActivity;

public final class VipFeedbackListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int menuIndex;

    public VipFeedbackListener(MainActivity activity, int menuIndex) {
        this.menuIndex = menuIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (menuIndex) {
            case 0: {
                // The dialog's listener is a MultiCallbackAdapter with argument 4; only the listener
                // is set here.
                new MessageDialog(activity, activity.getString(R.string.whether_to_cancel_the_account)).listener = new MultiCallbackAdapter(activity, 4);
                break;
            }
            case 1: {
                // Login is checked at click time, so a user who signs in later reaches VipActivity
                // on their next click.
                if (!AppUtils.isLoggedIn())
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                else
                    activity.startActivity(new Intent(activity, VipActivity.class));
                break;
            }
            default: {
                // This is the same login gate as index 1; any index other than 0 or 1, including a
                // negative one, lands here.
                if (!AppUtils.isLoggedIn())
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                else
                    activity.startActivity(new Intent(activity, FeedBackActivity.class));
            }
        }
    }
}
