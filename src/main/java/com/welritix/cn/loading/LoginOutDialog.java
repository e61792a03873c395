package com.welritix.cn.loading;

import com.welritix.MainApplication;

import listener.LogoutClickListener;
import razerdp.basepopup.BasePopupWindow;

/**
 * Logout popup. The flags are set before the click listener is attached to the button found in the
 * content view.
 */
public class LoginOutDialog extends BasePopupWindow {
    public LoginOutDialog(MainApplication context) {
        super(context);
        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(2131427500));
        O0oOoųO0oOoৈų(true);
        O0ooŵO0ooॷŵ(false);
        O0oooŷO0oooـŷ();

        O0oOOŲO0oOOࢲŲ(false);
        O0OooūO0Oooېū.findViewById(2131231118).setOnClickListener(new LogoutClickListener());
    }
}
