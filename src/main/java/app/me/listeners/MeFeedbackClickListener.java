/*
 * Handles MeFragment clicks by mode: 0 opens a fixed document link through a view intent, 1 opens
 * feedback for logged-in users or login otherwise, and any other value opens PrivateActivity.
 */
package app.me.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welritix.cn.ui.me.FeedBackActivity;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.MeFragment;
import com.welritix.cn.ui.me.PrivateActivity;

import app.common.AppUtils;

public final class MeFeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final MeFragment fragment;

    public MeFeedbackClickListener(MeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Any exception while opening the link, such as when no app can handle the view
                // intent, is printed and the click is otherwise ignored.
                try {
                    String url = "https://docs.example/docx/document";
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Without a login the user is sent to LoginActivity instead, and the feedback
                // screen is not queued to open afterwards.
                if (AppUtils.isLoggedIn())
                    fragment.startActivity(new Intent(fragment.getActivity(), FeedBackActivity.class));
                else fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                break;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), PrivateActivity.class));
                break;
        }
    }
}
