package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import app.common.AppUtils;

/**
 * Screen shortcuts of the picture screens: screen width, toasts, the loading popup and the app's
 * system settings page.
 */
public final class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }

    public static void dismissLoading() {
        AppUtils.hideLoading();
    }

    public static void showToast(Context context, String message) {
        // Short duration.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void openAppSettings(Activity activity) {
        // The package URI opens this app's own details page, where the user can grant what was
        // refused.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Started from an activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }
}
