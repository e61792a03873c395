/*
 * Handles a successful logout response by clearing both preference stores and recording the
 * logged-out state. It then posts false on the "LOGIN" channel and refreshes the MeFragment's user
 * display.
 */
package app.me.listeners;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.ui.me.MeFragment;

import app.net.ApiCallback;
import app.task.EventBus;

public final class LogoutCallback extends ApiCallback {
    public final MeFragment fragment;

    public LogoutCallback(MeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        AccountSp.clear();
        UserDataSp.clear();
        // This is set after clear(), so the false state is what stays stored.
        AccountSp.setLoginState(false);
        EventBus.Channels.INSTANCE.getChannel("LOGIN").setValue(Boolean.FALSE);
        fragment.updateUserInfo();
    }
}
