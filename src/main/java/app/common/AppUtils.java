package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.Collections;

import helper.AppHelper;
import permission.PermissionCallback;

/**
 * Session, loading-popup and permission shortcuts shared by the listeners.
 */
public final class AppUtils {

    public static boolean isLoggedIn() {
        return AccountSp.isLogin();
    }

    public static boolean isVip() {
        return AccountSp.isVipAvailable();
    }

    public static String getToken() {
        return UserDataSp.getToken();
    }

    public static void showLoading(Activity activity) {
        LoadingProgressDialog.showLoading(activity);
    }

    public static void hideLoading() {
        LoadingProgressDialog.hideLoading();
    }

    /**
     * Storage access is needed to write pictures only before Android 10; later the media store
     * takes them without it.
     */
    public static void requestStoragePermission(Activity activity, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, the callback gets true synchronously, before this method
            // returns.
            callback.onResult(true);
            return;
        }
        new AppHelper().requestPermissions(activity, callback,
                new ArrayList<>(Collections.singletonList("android.permission.WRITE_EXTERNAL_STORAGE")), null, null);
    }

    public static int getScreenWidth(Context context) {
        // This is the width in pixels of the current display metrics, so it follows the current
        // orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
