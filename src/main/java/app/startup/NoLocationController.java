/*
 * Tells the ad SDK that it may never use the device location.
 */
package app.startup;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class NoLocationController extends TTCustomController {
    @Override public final boolean isCanUseLocation() { return false; }
}
