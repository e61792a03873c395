/*
 * Turns numbered Bridge calls into RewardAdInteractionListener callbacks. Codes 121101 to 121108
 * each map to one listener method. The two reward codes unpack their arguments from the ValueSet
 * by positional key, and the others read nothing. Unmatched codes fall through to the hook d just
 * as matched ones do, and call returns null in every case, so senders get no result back. values
 * keeps the empty set for the object's lifetime.
 */
package com.bytedance.sdk.openadsdk.y.d.d.d;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import valueset.ValueSetConstants;

public class d implements Bridge {

    private final TTRewardVideoAd.RewardAdInteractionListener listener;
    private ValueSet values;

    public d(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.listener = listener;
        values = ValueSetConstants.EMPTY;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        // A null listener drops the call before the hook d runs.
        if (listener == null) {
            return null;
        }
        switch (code) {
            case 121101: {
                listener.onAdShow();
                break;
            }
            case 121102: {
                listener.onAdVideoBarClick();
                break;
            }
            case 121103: {
                listener.onAdClose();
                break;
            }
            case 121104: {
                listener.onVideoComplete();
                break;
            }
            case 121105: {
                listener.onVideoError();
                break;
            }
            case 121106: {
                // Keys 0 to 4 follow the order of onRewardVerify's parameters, so a sender that
                // puts the error code at key 1 would deliver it as the amount.
                boolean verify = valueSet.booleanValue(0);
                int amount = valueSet.intValue(1);
                String errorMsg = valueSet.objectValue(2, String.class);
                int errorCode = valueSet.intValue(3);
                String bizExtInfo = valueSet.objectValue(4, String.class);
                listener.onRewardVerify(verify, amount, errorMsg, errorCode, bizExtInfo);
                break;
            }
            case 121107: {
                // This case reuses keys 0 to 2 with different types: a boolean, then an int, then
                // a Bundle read by class.
                boolean isRewardValid = valueSet.booleanValue(0);
                int rewardType = valueSet.intValue(1);
                Bundle bundle = valueSet.objectValue(2, Bundle.class);
                listener.onRewardArrived(isRewardValid, rewardType, bundle);
                break;
            }
            case 121108: {
                listener.onSkippedVideo();
                break;
            }
        }
        // Runs after the switch for every code, matched or not, so a subclass that overrides d
        // sees all traffic that got past the null check.
        d(code, valueSet, cls);
        return null;
    }

    public void d(int code, ValueSet value, Class type) {

    }

    @Override
    public ValueSet values() {
        return values;
    }
}
