package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle full-screen video ad (never filled): the listener type callers use. */
public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
