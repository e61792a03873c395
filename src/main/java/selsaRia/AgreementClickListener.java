/*
 * Click handler that opens the agreement screen through ActivityLauncher's animated start, using
 * the context held by the privacy policy dialog it was built with.
 */
package selsaRia;

import android.view.View;

import com.welritix.cn.ui.me.AgreementActivity;

import app.task.ActivityLauncher;

public final class AgreementClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ActivityLauncher.startActivityWithAnimation(dialog.context, AgreementActivity.class);
    }

    public AgreementClickListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    public final PrivacyPolicyDialog dialog;
}
