/*
 * Static wrappers for two runtime permission checks and for setting a BigPictureStyle's large icon
 * from an Icon.
 */
package androidx.appcompat.widget;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;

import com.welritix.MainApplication;

public final class PlatformCalls {

    public static int checkPhoneStatePermission(MainApplication mainApplication) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the app's own
        // process.
        return mainApplication.checkSelfPermission("android.permission.READ_PHONE_STATE");
    }

    public static int checkFineLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }
}
