/*
 * Reacts to WeChat payment result strings for VipActivity. A success event queries the order
 * stored in orderNo. A failure event shows an error toast and hides the loading indicator. Any
 * other string is ignored.
 */
package app.me.listeners;

import androidx.lifecycle.Observer;

import com.welritix.cn.ui.me.VipActivity;

import app.common.AppUtils;

public final class WeChatPayResultObserver implements Observer {

    public final VipActivity activity;

    public WeChatPayResultObserver(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        String event = (String) t;
        if (event.equals("we_chat_pay_successful")) {
            VipActivity.queryOrder(this.activity, this.activity.orderNo);
        } else if (event.equals("we_chat_pay_fail")) {
            VipActivity vipActivity = this.activity;
            vipActivity.showToast(this.activity.getString(2131820673));
            AppUtils.hideLoading();
        }
    }
}
