package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK entry point: init reports success at once, no ad is ever filled.
 */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Reports success at once and never calls fail, unlike the real SDK, which can report an
        // init failure.
        if (callback != null) callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
