/*
 * Handles splash ad load and render results for the splash screen. A load or render failure, a
 * null ad, a missing ad view or a finishing activity each send the activity on through goToMain. A
 * rendered ad instead replaces the splash content in the ad container. After a render success the
 * stored show listener is attached to the ad, so later ad events reach the activity.
 */
package app.callbacks;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.welritix.cn.ui.SplashActivity;

public final class SplashAdLoadCallback implements TTAdNative.CSJSplashAdListener {
    public final SplashActivity activity;
    /**
     * Stored as the SDK listener type, although the constructor takes the activity's own listener
     * class.
     */
    public final CSJSplashAd.SplashAdListener adListener;

    public SplashAdLoadCallback(SplashActivity activity, SplashActivity.SplashShowListener adListener) {
        this.activity = activity;
        this.adListener = adListener;
    }

    /**
     * Nothing happens on load success; display waits for the render callback.
     */
    @Override
    public void onSplashLoadSuccess() {
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        error.getCode();
        error.getMsg();
        activity.goToMain();
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        error.getCode();
        error.getMsg();
        activity.goToMain();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        if (ad == null) {
            activity.goToMain();
            return;
        }

        View adView = ad.getSplashView();
        // An activity that is already finishing does not get the view and goes straight on to
        // main.
        if (adView == null || activity.isFinishing()) {
            activity.goToMain();
        } else {
            activity.binding.adContainer.setVisibility(View.VISIBLE);
            activity.binding.linearLayout.setVisibility(View.GONE);

            // Clearing the container first means it holds only this ad view, even if a render
            // succeeds more than once.
            activity.binding.adContainer.removeAllViews();
            activity.binding.adContainer.addView(adView);
        }

        ad.setSplashAdListener(adListener);
    }
}
