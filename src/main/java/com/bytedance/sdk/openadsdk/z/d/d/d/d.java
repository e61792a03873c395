/*
 * Uses the same dispatch pattern for a FullScreenVideoAdInteractionListener. Codes 131101 to
 * 131105 each call one listener method that takes no arguments, so the ValueSet is never read here
 * and is only handed on to the hook d. call returns null for every code, and values stays the
 * empty set.
 */
package com.bytedance.sdk.openadsdk.z.d.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import valueset.ValueSetConstants;

public class d implements Bridge {

    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    private ValueSet values;

    public d(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
        values = ValueSetConstants.EMPTY;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        if (listener == null) {
            return null;
        }
        // Any code outside 131101 to 131105 matches no case and goes straight to d.
        switch (code) {
            case 131101: {
                listener.onAdShow();
                break;
            }
            case 131102: {
                listener.onAdVideoBarClick();
                break;
            }
            case 131103: {
                listener.onAdClose();
                break;
            }
            case 131104: {
                listener.onVideoComplete();
                break;
            }
            case 131105: {
                listener.onSkippedVideo();
                break;
            }
        }
        d(code, valueSet, cls);
        return null;
    }

    /**
     * Empty hook reached after each dispatched code; override it to add handling without touching
     * the switch.
     */
    public void d(int code, ValueSet value, Class type) {

    }

    @Override
    public ValueSet values() {
        return values;
    }
}
