/*
 * Copies the user profile from a successful API response into local preferences. Nickname, avatar
 * and remaining count go to UserDataSp, and membership status and expiry text go to AccountSp.
 */
package app.clicks;

import app.net.ApiCallback;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.net.livedata.ApiResponse;

public final class UserInfoObserver extends ApiCallback<ApiResponse<User.UserInfoDTO>> {

    @Override
    public void onSuccess(ApiResponse<User.UserInfoDTO> response) {
        // A null response or missing data leaves every stored value unchanged.
        if (response != null && response.getData() != null) {
            User.UserInfoDTO user = response.getData();
            UserDataSp.setNickname(user.getNickname());
            UserDataSp.setHeadimgurl(user.getAvatar());
            UserDataSp.setPoint(user.getRemainNum());
            AccountSp.setMemberStatus(user.getMemberStatus());
            AccountSp.setMemberTime(user.getMemberExpireTimeStr());
        }
    }
}
