/*
 * Handles the login API result by storing the returned token and profile fields in UserDataSp and
 * AccountSp and marking the account logged in. It then posts true on the "LOGIN" event channel and
 * closes the login activity. Errors are shown as a toast, and onComplete hides the loading
 * indicator.
 */
package app.me.listeners;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.data.Usern;
import com.welritix.cn.net.livedata.ApiResponse;
import com.umeng.analytics.MobclickAgent;

import app.common.AppUtils;
import app.net.ApiCallback;
import app.task.EventBus;

public final class LoginApiCallback extends ApiCallback {
    public final LoginHelper loginView;

    public LoginApiCallback(LoginHelper loginView) {
        super();
        this.loginView = loginView;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        // A null response or null data is ignored, so the screen stays open and nothing is shown.
        if (apiResponse == null || apiResponse.getData() == null) return;
        Usern.UserInfoDTO userInfoDTO = ((User) apiResponse.getData()).getUserInfo();
        // Data without a user info block also leaves the screen open, and the data object must be
        // a User or the cast throws.
        if (userInfoDTO != null) {
            MobclickAgent.onEvent(loginView.activity, "user_login_and_register_success");
            UserDataSp.setToken(((User) apiResponse.getData()).getJwt());
            UserDataSp.setOpenid(userInfoDTO.getUserId());
            UserDataSp.setNickname(userInfoDTO.getNickname());
            UserDataSp.setHeadimgurl(userInfoDTO.getAvatar());
            UserDataSp.setPoint(userInfoDTO.getRemainNum());
            UserDataSp.setVipLevel(userInfoDTO.vipLevel);
            AccountSp.setMemberStatus(userInfoDTO.getMemberStatus());
            AccountSp.setMemberTime(userInfoDTO.getMemberExpireTimeStr());
            AccountSp.setLoginState(true);
            // The values are stored before the channel post and finish(), so anything reacting to
            // LOGIN can already read the new token and profile.
            EventBus.Channels.INSTANCE.getChannel("LOGIN").setValue(Boolean.TRUE);
            loginView.activity.finish();
        }
    }

    @Override
    public final void onError(String error) {
        loginView.activity.showToast(error);
    }

    @Override
    public final void onComplete() {
        AppUtils.hideLoading();
    }
}
