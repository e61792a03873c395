package com.bytedance.sdk.openadsdk.dj.d.d.d.d;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Stand-in for a Pangle internal that wraps a callback bridge; no ad is ever shown, so the
 * play-again answer goes nowhere.
 */
public class d implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Bridge bridge;

    public d(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
    }
}
