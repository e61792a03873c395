/*
 * Checks an order's result for VipActivity. When the reply has no data, or the request fails, it
 * schedules handler message 2, carrying the same string, 1200 ms later. Once data arrives, it
 * stores member status, expiry time and remaining count, sets the LOGIN channel to TRUE, and
 * closes the screen.
 */
package app.me.listeners;

import android.os.Handler;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.QueryOrder;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.me.VipActivity;

import app.task.EventBus;

import app.net.ApiCallback;
import app.common.AppUtils;

public final class PollOrderCallback extends ApiCallback {

    public final VipActivity activity;
    /**
     * Sent back as the obj of every delayed handler message, so each retry refers to the same
     * value.
     */
    public final String message;

    public PollOrderCallback(VipActivity activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // A null reply and null data both count as not ready yet, and the loading indicator stays
        // shown.
        if (apiResponse == null || apiResponse.getData() == null) {
            Handler handler = this.activity.handler;
            handler.sendMessageDelayed(handler.obtainMessage(2, this.message), 1200);
            return;
        }

        // The loading indicator is hidden only on this path, which ends the retries.
        AppUtils.hideLoading();
        QueryOrder.UserInfoDTO userInfoDTO = ((QueryOrder) apiResponse.getData()).getUserInfo();
        AccountSp.setMemberStatus(userInfoDTO.getMemberStatus());
        AccountSp.setMemberTime(userInfoDTO.getMemberExpireTimeStr());
        UserDataSp.setPoint(userInfoDTO.getRemainNum());

        this.activity.showToast(this.activity.getString(2131820630));

        // setValue, unlike postValue, has to run on the main thread. LOGIN observers get TRUE
        // before finish() is called.
        EventBus.Channels.INSTANCE.getChannel("LOGIN").setValue(Boolean.TRUE);

        this.activity.finish();
    }

    @Override
    public final void onFailure(String error) {
        Handler handler = this.activity.handler;
        handler.sendMessageDelayed(handler.obtainMessage(2, this.message), 1200);
    }
}
