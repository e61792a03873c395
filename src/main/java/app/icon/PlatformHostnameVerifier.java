package app.icon;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Delegates every check to the platform's default verifier.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier  {

    // Captured once so that installing this verifier as the default cannot make it call itself.
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The hostname and session are passed through unchanged.
        return PLATFORM_VERIFIER.verify(hostname, session);
    }

}
