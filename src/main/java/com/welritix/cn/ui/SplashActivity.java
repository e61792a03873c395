package com.welritix.cn.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivitySplashBinding;

import app.callbacks.SplashAdLoadCallback;
import app.callbacks.SplashAgreementListener;
import app.callbacks.StartupRunnable;
import app.task.PrefsStore;
import selsaRia.UserAgreementDialog;

/**
 * Launcher screen: on first start the user agreement dialog must be accepted (it then calls
 * loadSplashAd); later starts load the splash ad at once. Every way out of the ad goes through
 * goToMain, which hands over to StartupRunnable.
 */
public class SplashActivity extends BaseActivity {

    public ActivitySplashBinding binding;

    /** Counted up by StartupRunnable; its second run opens MainActivityNew. */
    public int retryCount;

    /**
     * Main-looper handler. onDestroy clears it, so a pending StartupRunnable does not run after
     * the activity is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // privacy_msg defaults to false, which means the agreement has not been accepted yet.
        if (PrefsStore.getBoolean("privacy_msg", false)) {
            loadSplashAd();
        } else {
            new UserAgreementDialog(this, new SplashAgreementListener(this));
        }
    }

    public final void loadSplashAd() {
        // The ad image size requested is the full screen in pixels.
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_PANGLE_SPLASH_CODE_ID")
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels)
                .build();
        // 3500 is the load timeout in milliseconds. SplashAdLoadCallback decides between showing
        // the ad and a failed load.
        TTAdSdk.getAdManager().createAdNative(this)
                .loadSplashAd(adSlot, new SplashAdLoadCallback(this, new SplashShowListener()), 3500);
    }

    public final void goToMain() {
        // Posted rather than run inline, so StartupRunnable runs after the current callback
        // returns, and not at all once onDestroy has cleared the handler.
        handler.post(new StartupRunnable(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message.
        handler.removeCallbacksAndMessages(null);
    }

    /** Listens to the shown splash ad: closing it leaves for the main screen. */
    public final class SplashShowListener implements CSJSplashAd.SplashAdListener {
        @Override
        public final void onSplashAdShow(CSJSplashAd ad) {
        }

        @Override
        public final void onSplashAdClick(CSJSplashAd ad) {
        }

        @Override
        public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // Every close type, whether skipped or timed out, leads on to the main screen.
            goToMain();
        }
    }
}
