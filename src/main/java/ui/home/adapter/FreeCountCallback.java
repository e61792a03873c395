package ui.home.adapter;

import android.content.Intent;
import android.os.Handler;

import androidx.camera.core.impl.ProjectResultTask;

import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.home.FreeNewFragment;
import com.welritix.cn.ui.me.VipActivity;

import app.net.ApiCallback;

/**
 * Handles the free-count API reply; a null response or null data only dismisses the loading
 * dialog.
 */
public final class FreeCountCallback extends ApiCallback {

    public final FreeNewFragment fragment;

    @Override
    public void onSuccess(Object data) {
        ApiResponse apiResponse = (ApiResponse)data;
        if (apiResponse == null || apiResponse.getData() == null) {
            fragment.loadingDialog.dismiss();
        } else {
            // 延迟 3 秒执行
            new Handler().postDelayed(new ProjectResultTask(this, apiResponse, 4), 3000L);
        }
    }

    @Override
    public void onError(String message) {
        // The loading dialog is dismissed after an error, and a toast shows the message.
        fragment.loadingDialog.dismiss();
        fragment.showToast(message);

        // An exact message match opens VipActivity for top-up; any change to the server wording
        // breaks this redirect.
        if (message.equals("免费次数已用完，请去充值")) {
            Intent intent = new Intent(fragment.requireActivity(), VipActivity.class);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onFinish() {}

    public FreeCountCallback(FreeNewFragment fragment) {
        this.fragment = fragment;
    }
}
