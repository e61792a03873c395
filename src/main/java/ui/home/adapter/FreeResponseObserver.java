package ui.home.adapter;

import android.os.Handler;

import androidx.camera.core.impl.ProjectResultTask;

import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.home.FreeFragment;

import app.net.ApiCallback;

/**
 * Handles the generate response; errors dismiss the loading dialog and show the message as a
 * toast.
 */
public final class FreeResponseObserver extends ApiCallback {
    public final FreeFragment fragment;

    public FreeResponseObserver(FreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        ApiResponse response = (ApiResponse) o;
        // On success with no data there is nothing to show, so loading just stops.
        if (response == null || response.getData() == null) {
            fragment.loadingDialog.dismiss();
            return;
        }
        // Handle the result after a 3 second delay
        new Handler().postDelayed(new ProjectResultTask(this, response, 3), 3000);
    }

    @Override
    public void onError(String e) {
        fragment.loadingDialog.dismiss();
        fragment.showToast(e);
    }

    @Override
    public void onFinish() {
    }
}
