/*
 * Wraps a SplashAgreementListener so it can be passed where a PrivacyPolicyDialog.Listener is
 * expected.
 */
package app.callbacks;

import selsaRia.PrivacyPolicyDialog;

public final class ActivityCallbackHolder implements PrivacyPolicyDialog.Listener {
    public final SplashAgreementListener holder;

        public ActivityCallbackHolder(SplashAgreementListener holder) {
            this.holder = holder;
        }
    }
