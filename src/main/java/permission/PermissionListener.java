package permission;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Hears the outcome of a permission request made through PermissionFragment and passes it on to
 * the caller's PermissionCallback.
 */
public interface PermissionListener {
    /**
     * Both methods take the same arguments. The callback is passed along so the listener can
     * answer the caller.
     */
    void onPermissionGranted(Activity activity, ArrayList grantedPermissions, ArrayList deniedPermissions, boolean allPermissionsGranted, PermissionCallback callback);

    void onPermissionRequestDone(Activity activity, ArrayList grantedPermissions, ArrayList deniedPermissions, boolean allPermissionsGranted, PermissionCallback callback);
}
