/*
 * Passes each click straight to UserAgreementDialog.handleClick with the clicked view; it holds
 * only the host.
 */
package selsaRia;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
  public final UserAgreementDialog host;

  public HostClickListener(UserAgreementDialog host) {
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    host.handleClick(view);
  }
}
