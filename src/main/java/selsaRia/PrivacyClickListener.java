/*
 * Click handler that opens the privacy screen through ActivityLauncher's animated start, using the
 * context stored on the privacy policy dialog it belongs to.
 */
package selsaRia;

import android.view.View;

import com.welritix.cn.ui.me.PrivateActivity;

import app.task.ActivityLauncher;

public final class PrivacyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ActivityLauncher.startActivityWithAnimation(dialog.context, PrivateActivity.class);
    }

    public PrivacyClickListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    public final PrivacyPolicyDialog dialog;
}
