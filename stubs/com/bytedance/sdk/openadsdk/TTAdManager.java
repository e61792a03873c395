package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle ad manager: hands out loaders that never fill an ad. */
public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
