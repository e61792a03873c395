/*
 * Dispatches clicks by the index given at construction: 0 sets up a logout confirmation dialog, 1
 * opens login, 2 opens community records, and any other index opens the agreement screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import app.common.AppUtils;
import selsaRia.MessageDialog;

import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.ui.me.AgreementActivity;
import com.welritix.cn.ui.me.CommunityRecordActivity;
import com.welritix.cn.ui.me.LoginActivity;

public final class MeMenuListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int menuIndex;

    public MeMenuListener(MainActivity activity, int menuIndex) {
        this.menuIndex = menuIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (menuIndex) {
            case 0: {
                // Only the dialog's listener, a CallbackDispatcher with code 0, is set here;
                // whatever the answer triggers is handled in that dispatcher.
                new MessageDialog(activity, activity.getString(R.string.whether_to_logout)).listener = new CallbackDispatcher(activity, 0);
                break;
            }
            case 1: {
                // Logged-in users get no action from this index; only users who are not logged in
                // are sent to LoginActivity.
                if (!AppUtils.isLoggedIn())
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            }
            case 2: {
                activity.startActivity(new Intent(activity, CommunityRecordActivity.class));
                break;
            }
            // Catches every index other than 0 to 2, including negative ones, so an unexpected
            // index still opens AgreementActivity.
            default: {
                activity.startActivity(new Intent(activity, AgreementActivity.class));
            }
        }
    }
}
