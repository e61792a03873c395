/*
 * Holds a SplashActivity so the user agreement dialog can report back to it through
 * UserAgreementDialog.Listener.
 */
package app.callbacks;

import selsaRia.UserAgreementDialog;

import com.welritix.cn.ui.SplashActivity;

public final class SplashAgreementListener implements UserAgreementDialog.Listener {
    public final SplashActivity activity;

    public SplashAgreementListener(SplashActivity activity) {
        this.activity = activity;
    }
}
