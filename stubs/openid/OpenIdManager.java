package openid;

import android.content.Context;
import android.database.Cursor;

/**
 * Stand-in for the Meizu Flyme OpenID SDK's manager: the OAID is supported only where the device
 * has Flyme's OpenID content provider; elsewhere (and here) it is never supported.
 */
public final class OpenIdManager {
    private static final OpenIdManager INSTANCE = new OpenIdManager();
    private Boolean supported;
    public final OpenId oaid = new OpenId("oaid");

    public static OpenIdManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            refreshSupport(context);
        }
        return supported;
    }

    public void refreshSupport(Context context) {
        supported = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
    }

    public static OpenIdResult parseCursor(Cursor cursor) {
        OpenIdResult result = new OpenIdResult();
        if (cursor.moveToFirst()) {
            int index = cursor.getColumnIndex("value");
            result.value = index >= 0 ? cursor.getString(index) : null;
            index = cursor.getColumnIndex("code");
            result.code = index >= 0 ? cursor.getInt(index) : 0;
            index = cursor.getColumnIndex("expired");
            result.expireTime = index >= 0 ? cursor.getLong(index) : 0L;
        }
        return result;
    }
}
