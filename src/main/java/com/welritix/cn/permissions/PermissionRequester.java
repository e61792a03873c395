package com.welritix.cn.permissions;

import android.app.Activity;

import java.util.ArrayList;

import callbacks.PermissionListener;
import callbacks.ResultCallback;
import ElvaTo.ReportUtils;

public final class PermissionRequester implements PermissionListener {
    @Override
    public final void notifyResult(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean allGranted, ResultCallback resultCallback) {
        if (resultCallback != null) {
            resultCallback.dispatchGranted(allGranted);
        }
    }

    @Override
    public final void requestPermissions(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean allGranted, ResultCallback resultCallback) {
        // The call goes through ReportUtils, so whether the callback runs depends on that helper.
        ReportUtils.notifyIfPresent(permissions, allGranted, resultCallback);
    }
}
