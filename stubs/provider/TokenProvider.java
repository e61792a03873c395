package provider;

import android.content.Context;

/**
 * Stand-in, under the name this code gives it, for the Alipay SDK's internal interface of one
 * vendor's OAID reader (shipped obfuscated in the AAR): returns the device's OAID, or null.
 */
public interface TokenProvider {
    String getOaid(Context context);
}
