package BrateZo;

import app.util.UserApi;

public final class ShowProgressTask implements Runnable {
  public final ProgressDialogHost host;

  public ShowProgressTask(ProgressDialogHost host) {
    this.host = host;
  }

  @Override
  public final void run() {
    if (host.progressDialog == null) {
      // The dialog is created lazily once and reused on later calls.
      host.progressDialog = host.new LoadingDialog(host.context);
      host.progressDialog.setCancelable(false);
    }
    try {
      if (!host.progressDialog.isShowing()) {
        host.progressDialog.show();
        // Message 1 is queued ten seconds out; HideProgressTask removes it when the dialog is
        // dismissed first.
        host.handler.sendEmptyMessageDelayed(1, 10000L);
      }
    } catch (Exception e) {
      UserApi.logThrowable(e);
    }
  }
}
