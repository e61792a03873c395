package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Pangle ad loader: no ad is ever filled, every load reports a failure. */
public class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /**
     * Ignores the slot and the timeout and always reports a failed load.
     */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadFail(new CSJAdError(20001, "no ad"));
            }
        });
    }
}
