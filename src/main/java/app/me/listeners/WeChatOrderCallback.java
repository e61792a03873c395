/*
 * Turns the server's WeChat order reply into a PayReq and hands it to the activity's wxApi through
 * sendReq. A failed request shows its message as a toast.
 */
package app.me.listeners;

import com.welritix.cn.data.WxOrder;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.me.VipActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.net.ApiCallback;

public final class WeChatOrderCallback extends ApiCallback {

    public final VipActivity activity;

    public WeChatOrderCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // A reply without data sends no request and shows nothing.
        if (apiResponse.getData() != null) {
            WxOrder wxOrder = (WxOrder) apiResponse.getData();
            PayReq payReq = new PayReq();
            // Each field is copied unchanged from the order, because the sign covers these values
            // and must match them as received.
            payReq.appId = wxOrder.getAppId();
            payReq.nonceStr = wxOrder.getNonceStr();
            payReq.packageValue = wxOrder.getPackageValue();
            payReq.prepayId = wxOrder.getPrepayId();
            payReq.timeStamp = wxOrder.getTimeStamp();
            payReq.partnerId = wxOrder.getPartnerId();
            payReq.sign = wxOrder.getSign();
            this.activity.wxApi.sendReq(payReq);
        }
    }

    @Override
    public final void onFailure(String message) {
        this.activity.showToast(message);
    }
}
