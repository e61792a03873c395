/*
 * Handles the server's reply to an Alipay order request for VipActivity. When the reply carries an
 * order, its body string goes to a payment task that ThreadUtil runs asynchronously. A failed
 * request shows its message as a toast.
 */
package app.me.listeners;

import com.welritix.cn.data.AliPayOrd;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.me.VipActivity;

import app.task.ThreadUtil;

import app.net.ApiCallback;

public final class AliPayOrderCallback extends ApiCallback {

    public final VipActivity activity;

    public AliPayOrderCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // A reply without data does nothing: no task starts and no toast appears.
        if (apiResponse.getData() != null) {
            AliPayOrd aliPayOrd = (AliPayOrd) apiResponse.getData();
            VipActivity vipActivity = this.activity;
            String body = aliPayOrd.getBody();
            ThreadUtil.runAsync(new androidx.constraintlayout.motion.widget.AlipayPayTask(vipActivity, body, 3));
        }
    }

    @Override
    public final void onFailure(String message) {
        this.activity.showToast(message);
    }
}
