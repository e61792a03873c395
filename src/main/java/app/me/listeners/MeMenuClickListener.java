/*
 * Handles MeFragment menu clicks by mode: 0 asks to confirm logout, and 1 opens VipActivity for a
 * result, or login when logged out. 2 opens a chat link through a view intent, and any other value
 * asks to confirm account cancellation.
 */
package app.me.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.AppUtils;
import app.ui.callbacks.CallbackDispatcher;
import app.ui.callbacks.MultiCallbackAdapter;
import selsaRia.MessageDialog;

import com.welritix.cn.R;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.MeFragment;
import com.welritix.cn.ui.me.VipActivity;

public final class MeMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MeFragment fragment;

    public MeMenuClickListener(MeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                new MessageDialog(fragment.getActivity(), fragment.getString(R.string.whether_to_logout))
                        .listener = new CallbackDispatcher(fragment, 8);
                break;
            case 1:
                // Request code 1 lets the fragment match the VIP screen's result in
                // onActivityResult. Without a login the user goes to LoginActivity and no result
                // is requested.
                if (AppUtils.isLoggedIn())
                    fragment.startActivityForResult(new Intent(fragment.getActivity(), VipActivity.class), 1);
                else fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                break;
            case 2:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wpa1.qq.com/XXXXXXXX?_type=wpa&qidian=true")));
                break;
            default:
                // Account cancellation uses a MultiCallbackAdapter with code 7, while logout in
                // mode 0 uses a CallbackDispatcher with code 8; both receive the fragment.
                new MessageDialog(fragment.getActivity(), fragment.getString(R.string.whether_to_cancel_the_account))
                        .listener = new MultiCallbackAdapter(fragment, 7);
                break;
        }
    }
}
