/*
 * Copies the fetched user profile into local stores: nickname, avatar and remaining count into
 * UserDataSp, and member status and expiry text into AccountSp. A null response or one without
 * data changes nothing.
 */
package app.imageresult;

import app.net.ApiCallback;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.net.livedata.ApiResponse;

public final class UserInfoObserver extends ApiCallback {
    @Override
    public final void onChanged(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response != null && response.getData() != null) {
            User.UserInfoDTO userBean = (User.UserInfoDTO) response.getData();
            UserDataSp.setNickname(userBean.getNickname());
            UserDataSp.setHeadimgurl(userBean.getAvatar());
            UserDataSp.setPoint(userBean.getRemainNum());
            AccountSp.setMemberStatus(userBean.getMemberStatus());
            AccountSp.setMemberTime(userBean.getMemberExpireTimeStr());
        }
    }
}
