package com.welritix.cn.view;

import android.app.Activity;

import androidx.camera.core.impl.O000ou160O000ou357u160_2;

import com.welritix.cn.R;

import app.clicks.SwitchClickListener;

import razerdp.basepopup.BasePopupWindow;

public class VipBackDialog extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public VipBackDialog(Activity context, O000ou160O000ou357u160_2 callback2) {
        super(context);

        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(R.layout.dialog_back));
        // This is passed false where OpenDialog passes true, so the two dialogs differ in this
        // setting.
        O0oOoųO0oOoৈų(false);
        O0ooŵO0ooॷŵ(true);
        O0oooŷO0oooـŷ();
        O0oOOŲO0oOOࢲŲ(true);

        O0OooūO0Oooېū.findViewById(R.id.no_back).setOnClickListener(new app.clicks.ActionClickListener(this,13));

        // The confirm button passes callback2 to SwitchClickListener with index 6.
        O0OooūO0Oooېū.findViewById(R.id.ok_open).setOnClickListener(new SwitchClickListener(this,callback2,6));

    }

    public interface Callback2 {
    }

}
