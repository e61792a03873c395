/*
 * Click handler that forwards the clicked view to the owning privacy policy dialog's handleClick,
 * which branches on the view's id.
 */
package selsaRia;

import android.view.View;

public final class DeclineClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        dialog.handleClick(view);
    }

    public DeclineClickListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    public final PrivacyPolicyDialog dialog;
}
