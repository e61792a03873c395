/*
 * Passes the grant notice and the request-done notice to the supplied callback, and in each case
 * only the allGranted flag is forwarded. The activity and both permission lists are ignored.
 */
package com.welritix.cn.permissions;

import android.app.Activity;

import java.util.ArrayList;

import permission.PermissionCallback;
import permission.PermissionListener;

public final class PermissionRequester implements PermissionListener {
    @Override
    public final void onPermissionGranted(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean allGranted, PermissionCallback resultCallback) {
        // With a PermissionFragmentCallback as the callback, true reports all permissions granted
        // and false takes the path where background location is denied.
        if (resultCallback != null) {
            resultCallback.onResult(allGranted);
        }
    }

    @Override
    public final void onPermissionRequestDone(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean allGranted, PermissionCallback resultCallback) {
        // A missing callback is skipped; otherwise it is told the outcome.
        if (resultCallback != null) {
            resultCallback.onResult(allGranted);
        }
    }
}
