/*
 * Reads the default browser user agent by creating a throwaway WebView and then destroying it; any
 * exception leaves the initial empty value.
 */
package app.task;

import android.content.Context;
import android.webkit.WebView;

public final class UserAgent {
    public static String getUserAgent(Context ctx) {
        String userAgent = "";
        try {
            final WebView webview = new WebView(ctx);
            userAgent = webview.getSettings().getUserAgentString();
            webview.destroy();
        } catch (Exception ex) {
        }
        return userAgent;
    }
}
