/*
 * Refreshes the cached profile from a user-info API response. VIP level, nickname, avatar, points
 * and membership fields go into UserDataSp and AccountSp, and then MeFragment redraws.
 */
package app.me.listeners;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.me.MeFragment;

import app.net.ApiCallback;

public final class UserInfoCallback extends ApiCallback {
    public final MeFragment fragment;

    public UserInfoCallback(MeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        // A null response or null data leaves the cache and the screen unchanged.
        if (apiResponse == null || apiResponse.getData() == null) return;
        // Here the data is cast straight to a user info object, and, unlike login, the token and
        // login state are not touched.
        User.UserInfoDTO userInfoDTO = (User.UserInfoDTO) apiResponse.getData();
        UserDataSp.setVipLevel(userInfoDTO.vipLevel);
        UserDataSp.setNickname(userInfoDTO.getNickname());
        UserDataSp.setHeadimgurl(userInfoDTO.getAvatar());
        UserDataSp.setPoint(userInfoDTO.getRemainNum());
        AccountSp.setMemberStatus(userInfoDTO.getMemberStatus());
        AccountSp.setMemberTime(userInfoDTO.getMemberExpireTimeStr());
        fragment.updateUserInfo();
    }
}
