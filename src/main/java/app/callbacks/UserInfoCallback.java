/*
 * Copies a user-info response into local stores: nickname, avatar and remaining count go to
 * UserDataSp, and member status and expiry text go to AccountSp. A null response or null data
 * leaves every stored value unchanged.
 */
package app.callbacks;

import app.net.ApiCallback;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.net.livedata.ApiResponse;

public final class UserInfoCallback extends ApiCallback {

        /**
         * 成功调用
         */
        @Override
        public final void onSuccess(Object data) {
            ApiResponse<User.UserInfoDTO> response = (ApiResponse<User.UserInfoDTO>) data;
            if (response != null && response.getData() != null) {
                User.UserInfoDTO user = response.getData();
                UserDataSp.setNickname(user.getNickname());
                UserDataSp.setHeadimgurl(user.getAvatar());
                // The remaining count from the response is saved as the point value.
                UserDataSp.setPoint(user.getRemainNum());
                AccountSp.setMemberStatus(user.getMemberStatus());
                AccountSp.setMemberTime(user.getMemberExpireTimeStr());
            }
        }
    }
