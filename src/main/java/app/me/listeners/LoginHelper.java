/*
 * Wraps the LoginActivity as a login callback, so code holding LoginUtil.callback can reach the
 * screen.
 */
package app.me.listeners;

import com.welritix.cn.ui.me.LoginActivity;

import app.wechat.LoginCallbackListener;

public final class LoginHelper implements LoginCallbackListener {
    public final LoginActivity activity;

    public LoginHelper(LoginActivity activity) {
        this.activity = activity;
    }
}
