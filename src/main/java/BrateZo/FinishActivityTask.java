/*
 * Runnable that, when run, calls finish() on the a field of its d.
 */
package BrateZo;

import com.alipay.sdk.m.c0.d;

public final class FinishActivityTask implements Runnable {
  public final d dialogHost;

  public FinishActivityTask(d dialogHost) {
    this.dialogHost = dialogHost;
  }

  @Override
  public final void run() {
    dialogHost.a.finish();
  }
}
