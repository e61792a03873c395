/*
 * Stores apdidToken in ret[0], or leaves ret[0] unchanged on a null result, and only then opens
 * cv, so a thread blocked on cv can read ret[0].
 */
package QualeVo;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidInitListener implements APSecuritySdk.InitResultListener {
  public final String[] ret;
  public final ConditionVariable cv;

  public ApdidInitListener(String[] ret, ConditionVariable cv) {
    this.ret = ret;
    this.cv = cv;
  }

  @Override
  public final void onResult(APSecuritySdk.TokenResult rp) {
    if (rp != null) {
      this.ret[0] = rp.apdidToken;
    }
    cv.open();
  }
}
