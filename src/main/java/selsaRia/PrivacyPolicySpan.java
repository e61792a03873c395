/*
 * ClickableSpan for text in UserAgreementDialog: tapping it starts PrivateActivity through
 * ActivityLauncher.startActivityWithAnimation, launching from the host dialog's context field.
 */
package selsaRia;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.task.ActivityLauncher;
import com.welritix.cn.ui.me.PrivateActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
  public final UserAgreementDialog host;

  public PrivacyPolicySpan(UserAgreementDialog host) {
    this.host = host;
  }

  @Override
  public void onClick(@NonNull View widget) {
    ActivityLauncher.startActivityWithAnimation(host.context, PrivateActivity.class);
  }
}
