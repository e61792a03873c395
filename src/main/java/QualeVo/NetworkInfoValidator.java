/*
 * Accepts a NetworkInfo or null, so having no active network still counts as valid.
 */
package QualeVo;

import android.net.NetworkInfo;

public final class NetworkInfoValidator implements TimedCache.Validator<Object, Boolean> {
  @Override
  public final Boolean validate(Object request) {
    return request instanceof NetworkInfo || request == null;
  }
}
