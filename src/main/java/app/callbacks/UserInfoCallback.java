package app.callbacks;

import app.net.ApiCallback;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.net.livedata.ApiResponse;

/**
 * Copies the fetched profile and membership fields into local preferences; an empty or failed
 * response leaves the stored values unchanged.
 */
public final class UserInfoCallback extends ApiCallback {

        /**
         * 成功调用
         */
        @Override
        public final void onSuccess(Object data) {
            ApiResponse<User.UserInfoDTO> temp = (ApiResponse<User.UserInfoDTO>) data;
            if (temp != null && temp.getData() != null) {
                User.UserInfoDTO data1 = temp.getData();
                UserDataSp.setNickname(data1.getNickname());
                UserDataSp.setHeadimgurl(data1.getAvatar());
                UserDataSp.setPoint(data1.getRemainNum());
                AccountSp.setMemberStatus(data1.getMemberStatus());
                AccountSp.setMemberTime(data1.getMemberExpireTimeStr());
            }
        }
    }
