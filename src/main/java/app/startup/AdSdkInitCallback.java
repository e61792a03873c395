/*
 * Receives the ad SDK's initialisation outcome and ignores both success and failure.
 */
package app.startup;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class AdSdkInitCallback implements TTAdSdk.InitCallback {
    @Override public final void success() {
    }
    @Override public final void fail(int code, String msg) {
    }
}
