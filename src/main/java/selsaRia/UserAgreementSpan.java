/*
 * Clickable text span for UserAgreementDialog: a tap opens AgreementActivity via
 * ActivityLauncher.startActivityWithAnimation, with the host dialog's context field as the context
 * to launch from.
 */
package selsaRia;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.task.ActivityLauncher;
import com.welritix.cn.ui.me.AgreementActivity;

public final class UserAgreementSpan extends ClickableSpan {
  public final UserAgreementDialog host;

  public UserAgreementSpan(UserAgreementDialog host) {
    this.host = host;
  }

  @Override
  public void onClick(@NonNull View widget) {
    ActivityLauncher.startActivityWithAnimation(host.context, AgreementActivity.class);
  }
}
