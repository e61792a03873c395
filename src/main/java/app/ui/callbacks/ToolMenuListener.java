/*
 * Routes clicks by the index given at construction: 0 opens PrivateActivity, 1 opens
 * MakingActivity, and every other index creates a ContactDialog.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import selsaRia.ContactDialog;

import com.welritix.cn.MainActivity;
import com.welritix.cn.ui.home.MakingActivity;
import com.welritix.cn.ui.me.PrivateActivity;

public final class ToolMenuListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int menuIndex;

    public ToolMenuListener(MainActivity activity, int menuIndex) {
        this.menuIndex = menuIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (menuIndex) {
            case 0: {
                activity.startActivity(new Intent(activity, PrivateActivity.class));
                break;
            }
            case 1: {
                activity.startActivity(new Intent(activity, MakingActivity.class));
                break;
            }
            default: {
                // Only the constructor runs here; no reference is kept and no method is called on
                // the dialog.
                new ContactDialog(activity);
            }
        }
    }
}
