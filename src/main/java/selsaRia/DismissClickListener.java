/*
 * Forwards every click to the owning UserAgreementDialog's handleClick, passing the clicked view.
 */
package selsaRia;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final UserAgreementDialog host;

  public DismissClickListener(UserAgreementDialog host) {
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    host.handleClick(view);
  }
}
