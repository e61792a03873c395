/*
 * Starts an image generation request for the currently selected style, or opens the login screen
 * for a logged-out user. A loading popup is shown first. The response is observed on the
 * fragment's lifecycle through BaseObserver wrapping FreeResponseObserver, whose error path and
 * empty-data path dismiss that popup.
 */
package ui.home.adapter;

import android.content.Intent;
import android.view.View;

import app.task.PrefsStore;
import app.util.CommonUtils;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.home.FreeFragment;
import com.welritix.cn.ui.me.LoginActivity;

import java.util.HashMap;

import com.welritix.cn.data.AccountSp;

public final class GenerateClickListener implements View.OnClickListener {

    public final FreeFragment fragment;

    public GenerateClickListener(FreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!AccountSp.isLogin()) {
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
            // Returning here means a logged-out user gets neither the popup nor a request.
            return;
        }
        fragment.loadingDialog.showPopupWindow();
        HashMap<String, String> params = new HashMap<>();
        // Prompt and style both come from the same currentIndex entry, so the request always pairs
        // a prompt with its own style codes.
        params.put("prompt", fragment.styles.get(fragment.currentIndex).getPrompt());
        params.put("style", fragment.styles.get(fragment.currentIndex).getCodes());
        // A missing preference is sent as an empty string, not left out of the map.
        params.put("portrait", PrefsStore.getString("headimgurl", ""));
        String nickname = PrefsStore.getString("NICKNAME", "");
        params.put("nickname", nickname);
        CommonUtils.createApiService()
                .generate(params)
                .observe(fragment, new BaseObserver<>(new FreeResponseObserver(fragment)));
    }
}
