package com.welritix.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.task.EventBus;
import ralleRia.LoginUtil;

/**
 * WeChat pay result callback: the outcome is posted as a string event that VipActivity's
 * WeChatPayResultObserver turns into an order query or a failure message.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent hands the SDK's result to onReq or onResp.
        LoginUtil.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled.
        setIntent(intent);
        LoginUtil.wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Only a pay response is reported; errCode 0 is success, anything else a failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The two strings must match what WeChatPayResultObserver checks for.
            EventBus.Channels.INSTANCE.getChannel("WE_CHAT_PAY")
                    .setValue(baseResp.errCode == 0 ? "we_chat_pay_successful" : "we_chat_pay_fail");
        }
        // This screen has no content of its own, so it closes after every response, whether it was
        // a pay result or not.
        finish();
    }
}
