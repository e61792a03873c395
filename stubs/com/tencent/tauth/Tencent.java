package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the QQ open SDK: there is no QQ client on this device, so nothing is handled. */
public class Tencent {
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
