package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle privacy controller (the app overrides it; the stand-in reads nothing). */
public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }
}
