package BrateZo;

import app.util.UserApi;

import android.app.Dialog;

public final class HideProgressTask implements Runnable {
  public final ProgressDialogHost host;

  public HideProgressTask(ProgressDialogHost host) {
    this.host = host;
  }

  @Override
  public final void run() {
    Dialog dialog = host.progressDialog;
    if (dialog != null && dialog.isShowing()) {
      try {
        // Removing message 1 before dismissing keeps the delayed timeout from firing after the
        // dialog is gone.
        host.handler.removeMessages(1);
        host.progressDialog.dismiss();
      } catch (Exception e) {
        UserApi.logThrowable(e);
      }
    }
  }
}
