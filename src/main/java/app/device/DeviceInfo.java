package app.device;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.welritix.cn.data.UserDataSp;

/**
 * The device's id: the OAID that the vendor providers stored, or the Android id where the device
 * offers none.
 */
public final class DeviceInfo {
    /**
     * Not read by getDeviceId.
     */
    public static String androidId;

    /**
     * Prefers the stored OAID and falls back to the Android id, so the value changes once an OAID
     * is stored.
     */
    public static String getDeviceId(Context context) {
        String oaid = UserDataSp.getDeviceOAID();
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null; a missing Android id gives an empty string.
        return id == null ? "" : id;
    }
}
