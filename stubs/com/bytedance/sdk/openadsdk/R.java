package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's R: only the colour the app reads. */
public final class R {
    public static final class color {
        public static final int black = android.R.color.black;
    }
}
