/*
 * Routes MeFragment clicks by mode: 0 opens LoginActivity only when nobody is logged in, 1 opens
 * AboutActivity, and any other value opens AgreementActivity.
 */
package app.me.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welritix.cn.ui.me.AboutActivity;
import com.welritix.cn.ui.me.AgreementActivity;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.MeFragment;

import app.common.AppUtils;

public final class MeAboutClickListener implements View.OnClickListener {
    public final int mode;
    public final MeFragment fragment;

    public MeAboutClickListener(MeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // When a user is already logged in, this click does nothing.
                if (!AppUtils.isLoggedIn())
                    fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                break;
            case 1:
                // This branch starts the activity from the fragment's Context, and
                // requireContext() throws if the fragment is not attached.
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, AboutActivity.class));
                break;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), AgreementActivity.class));
                break;
        }
    }
}
