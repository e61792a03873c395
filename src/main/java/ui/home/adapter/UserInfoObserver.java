/*
 * Copies the user info response into local storage: nickname, avatar URL, remaining points, and
 * membership status and expiry. A null response or missing data leaves the stored values as they
 * were.
 */
package ui.home.adapter;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.net.livedata.ApiResponse;

import app.net.ApiCallback;

public final class UserInfoObserver extends ApiCallback {
    @Override
    public void onSuccess(Object o) {
        ApiResponse<User.UserInfoDTO> response = (ApiResponse<User.UserInfoDTO>) o;
        if (response == null || response.getData() == null) return;
        User.UserInfoDTO data = response.getData();
        UserDataSp.setNickname(data.getNickname());
        UserDataSp.setHeadimgurl(data.getAvatar());
        // The server's remainNum field is stored as the point balance.
        UserDataSp.setPoint(data.getRemainNum());
        AccountSp.setMemberStatus(data.getMemberStatus());
        AccountSp.setMemberTime(data.getMemberExpireTimeStr());
    }
}
