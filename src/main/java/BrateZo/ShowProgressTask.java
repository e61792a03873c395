/*
 * Runnable that shows host's dialog, creating it as non-cancelable on first use and reusing it
 * afterwards, and logs any error.
 */
package BrateZo;

import app.util.CommonUtils;

import com.alipay.sdk.m.c0.a;

public final class ShowProgressTask implements Runnable {
  public final a host;

  public ShowProgressTask(a host) {
    this.host = host;
  }

  @Override
  public final void run() {
    if (host.a == null) {
      host.a = host.new d(host.b);
      host.a.setCancelable(false);
    }
    try {
      // While the dialog is already showing, a repeated call neither shows it again nor queues
      // another message 1.
      if (!host.a.isShowing()) {
        host.a.show();
        host.h.sendEmptyMessageDelayed(1, 10000L);
      }
    } catch (Exception e) {
      CommonUtils.logThrowable(e);
    }
  }
}
