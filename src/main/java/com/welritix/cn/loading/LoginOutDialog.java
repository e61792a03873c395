/*
 * Centered, fading logout popup created with the application object. Back presses and outside taps
 * do not dismiss it. Clicks on its logout button go to a LogoutClickListener.
 */
package com.welritix.cn.loading;

import android.view.Gravity;

import com.welritix.MainApplication;
import com.welritix.cn.R;

import listener.LogoutClickListener;
import razerdp.basepopup.BasePopupWindow;

public class LoginOutDialog extends BasePopupWindow {
    public LoginOutDialog(MainApplication context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_logout));
        setPopupFadeEnable(true);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);

        setOutSideDismiss(false);
        findViewById(R.id.logoutButton).setOnClickListener(new LogoutClickListener());
    }
}
