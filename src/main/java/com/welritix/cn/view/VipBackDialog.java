/*
 * A centered popup on dialog_back, with fading off unlike the other popups here, that closes on
 * back or an outside tap and wires its decline and confirm buttons to click listeners given this
 * popup.
 */
package com.welritix.cn.view;

import android.app.Activity;
import android.view.Gravity;

import androidx.camera.core.impl.LoadMoreTabListener;

import com.welritix.cn.R;

import app.clicks.SwitchClickListener;

import razerdp.basepopup.BasePopupWindow;

public class VipBackDialog extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public VipBackDialog(Activity context, LoadMoreTabListener callback) {
        super(context);

        setContentView(createPopupById(R.layout.dialog_back));
        setPopupFadeEnable(false);
        setBackPressEnable(true);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);

        // The decline button uses the app.clicks ActionClickListener with index 13, not the
        // app.imageresult one that OpenDialog imports.
        findViewById(R.id.no_back).setOnClickListener(new app.clicks.ActionClickListener(this,13));

        // The confirm button passes callback to SwitchClickListener with index 6.
        findViewById(R.id.ok_open).setOnClickListener(new SwitchClickListener(this,callback,6));

    }

    public interface OnConfirmListener {
    }

}
