package com.welritix.cn.view;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.welritix.cn.R;

import app.imageresult.ActionClickListener;

import razerdp.basepopup.BasePopupWindow;

public class OpenDialog extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public OpenDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        setContentView(createPopupById(R.layout.dialog_open));
        setPopupFadeEnable(true);
        setBackPressEnable(true);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);

        // The listener index 8 picks the action that app.callbacks.ActionClickListener runs for
        // this button: it falls to its default, which dismisses this dialog.
        findViewById(R.id.no_open).setOnClickListener(new app.callbacks.ActionClickListener(this,8));

        // The action index 2 picks the behaviour of ActionClickListener for the confirm button.
        findViewById(R.id.ok_open).setOnClickListener(new ActionClickListener(this, fragmentActivity,2));

    }

}
