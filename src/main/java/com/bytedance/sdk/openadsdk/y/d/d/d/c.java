/*
 * Adapts a RewardAdPlayAgainController to the Bridge protocol. For code 122101, call reads the
 * scene as an int at key 0, wraps the Bridge at key 1 in a callback adapter, and passes both to
 * getPlayAgainCondition. Every call that passes the null check then reaches the hook d and returns
 * null. values keeps the empty set assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.y.d.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import valueset.ValueSetConstants;

public class c implements Bridge {

    private final TTRewardVideoAd.RewardAdPlayAgainController controller;
    private ValueSet values;

    public c(TTRewardVideoAd.RewardAdPlayAgainController playAgainController) {
        this.controller = playAgainController;
        this.values = ValueSetConstants.EMPTY;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        // With no controller, call returns before the hook d, so d is never told about such calls.
        if (controller == null)  {
            return null;
        }
        switch (code) {
            case 122101:
                int fromScene = valueSet.intValue(0);
                com.bytedance.sdk.openadsdk.dj.d.d.d.d.d playAgainCallback = new com.bytedance.sdk.openadsdk.dj.d.d.d.d.d(valueSet.objectValue(1, Bridge.class));
                controller.getPlayAgainCondition(fromScene, playAgainCallback);
                break;
        }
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
