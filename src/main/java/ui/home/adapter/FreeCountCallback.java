package ui.home.adapter;

import android.content.Intent;
import android.os.Handler;

import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.home.FreeNewFragment;
import com.welritix.cn.ui.me.VipActivity;

import callback.ApiCallback;

/**
 * Handles the free-count API reply; a null response or null data means generation is submitted
 * right away.
 */
public final class FreeCountCallback extends ApiCallback {

    public final FreeNewFragment fragment;

    @Override
    public void onSuccess(Object data) {
        ApiResponse apiResponse = (ApiResponse)data;
        if (apiResponse == null || apiResponse.getData() == null) {
            fragment.homeFragment.submitGeneration();
        } else {
            // 延迟 3 秒执行
            new Handler().postDelayed(new androidx.constraintlayout.motion.widget.oOooOu119oOooOu1051u119_2(this, apiResponse, 2), 3000L);
        }
    }

    @Override
    public void onError(String message) {
        // Generation is submitted even after an error, and a toast shows the message.
        fragment.homeFragment.submitGeneration();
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
