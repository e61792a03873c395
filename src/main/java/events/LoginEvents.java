package events;

import com.welritix.cn.loading.LoadingProgressDialog;

/**
 * Ends a WeChat sign-in that the user cancelled or denied: the login screen stops waiting.
 */
public final class LoginEvents {

    public static void onLoginCancelled() {
        // Static, so no reference to the login screen is needed.
        LoadingProgressDialog.hideLoading();
    }
}
