package selsaRia;

import android.view.View;

/**
 * Forwards the tap to PrivacyPolicyDialog.handleClick, which switches on the view id.
 */
public final class OkClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        dialog.handleClick(view);
    }

    public OkClickListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    public final PrivacyPolicyDialog dialog;
}
