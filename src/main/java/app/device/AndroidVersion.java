/*
 * Checks whether the device runs Android 10 (API Q) or newer.
 */
package app.device;

import android.os.Build;

public final class AndroidVersion {

    public static boolean isAndroid10OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
