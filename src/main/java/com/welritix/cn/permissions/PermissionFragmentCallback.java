/*
 * Turns a yes/no outcome from a permission flow into a call to the owner's
 * onRequestPermissionsResult, using the request code and permission list held by the split
 * request. A true outcome reports every permission as granted. A false outcome reports each
 * permission as granted except background location, which is reported as denied. Neither path
 * reports anything once the owner is no longer added.
 */
package com.welritix.cn.permissions;

import android.content.pm.PackageManager;

import java.util.Arrays;

import permission.PermissionCallback;

public final class PermissionFragmentCallback implements PermissionCallback {
    /**
     * Supplies the owner, request code and permission list that each reported result is built
     * from.
     */
    public final PermissionFragment.SplitRequest source;

    public PermissionFragmentCallback(PermissionFragment.SplitRequest source) {
        this.source = source;
    }

    @Override
    public final void onResult(boolean granted) {
        // For example, for [CAMERA, ACCESS_BACKGROUND_LOCATION], true reports [GRANTED, GRANTED]
        // and false reports [GRANTED, DENIED].
        if (granted) {
            dispatchGranted(true);
        } else {
            deliverResult();
        }
    }

    public final void deliverResult() {
        if (this.source.owner.isAdded()) {
            // The array matches the list in length, so grantResults[i] answers permissions.get(i).
            int[] grantResults = new int[this.source.permissions.size()];
            for (int i = 0; i < this.source.permissions.size(); i += 1) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
                // Background location is reported as denied
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(this.source.permissions.get(i))) {
                    grantResults[i] = PackageManager.PERMISSION_DENIED;
                }
            }
            this.source.owner.onRequestPermissionsResult(this.source.requestCode, this.source.permissions.toArray(new String[0]), grantResults);
        }
    }

    public final void dispatchGranted(boolean allGranted) {
        // A false flag reports nothing; onResult only calls this with true.
        if (allGranted && this.source.owner.isAdded()) {
            int[] grantResults = new int[this.source.permissions.size()];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            this.source.owner.onRequestPermissionsResult(this.source.requestCode, this.source.permissions.toArray(new String[0]), grantResults);
        }
    }
}
