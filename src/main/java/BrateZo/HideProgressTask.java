/*
 * Runnable that dismisses host.a if it is a showing dialog and only logs failures.
 */
package BrateZo;

import app.util.CommonUtils;

import com.alipay.sdk.m.c0.a;

import android.app.Dialog;

public final class HideProgressTask implements Runnable {
  public final a host;

  public HideProgressTask(a host) {
    this.host = host;
  }

  @Override
  public final void run() {
    Dialog dialog = host.a;
    if (dialog != null && dialog.isShowing()) {
      try {
        // Clears message 1, which ShowProgressTask queues ten seconds after showing, before the
        // dialog is dismissed.
        host.h.removeMessages(1);
        host.a.dismiss();
      } catch (Exception e) {
        CommonUtils.logThrowable(e);
      }
    }
  }
}
