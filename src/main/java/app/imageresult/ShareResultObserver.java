/*
 * Handles the reply to a share action on the result screen. It closes the loading indicator and
 * shows a toast. When the server message is not empty, it also refreshes the user profile through
 * UserInfoObserver and increments today's share count in preferences.
 */
package app.imageresult;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.net.ApiCallback;
import app.task.PrefsStore;
import app.ui.ScreenUtils;
import app.util.CommonUtils;

import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.home.image.ImageResultListActivity;

public final class ShareResultObserver extends ApiCallback {
    public final ImageResultListActivity activity;

    public ShareResultObserver(ImageResultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showMessage(String msg) {
        // Error messages also close the loading indicator before their toast.
        ScreenUtils.dismissLoading();
        activity.showToast(msg);
    }

    @Override
    public final void onChanged(Object o) {
        ApiResponse response = (ApiResponse) o;
        ScreenUtils.dismissLoading();
        // Only success codes reach here: an empty message is shown as is, and the server's
        // message on a granted reward takes the success branch.
        if (TextUtils.isEmpty(response.getMsg())) {
            activity.showToast(response.getMsg());
        } else {
            activity.showToast("操作成功");
            // 刷新用户数据
            CommonUtils.createApiService()
                    .getUserInfo()
                    .observe(activity, new BaseObserver<>(new UserInfoObserver()));
            // The key is the current date in yyyy-MM-dd form followed by shareNoUse, so each day
            // counts under its own key.
            int shareNum = PrefsStore.getInt(CommonUtils.formatCurrentDate("yyyy-MM-dd") + "shareNoUse");
            String key = CommonUtils.formatCurrentDate("yyyy-MM-dd") + "shareNoUse";
            int newShareNum = shareNum + 1;
            // The write is made under the PrefsStore class lock and committed synchronously.
            synchronized (PrefsStore.class) {
                SharedPreferences.Editor editor = PrefsStore.prefs.edit();
                editor.putInt(key, newShareNum);
                editor.commit();
            }
        }
    }
}
