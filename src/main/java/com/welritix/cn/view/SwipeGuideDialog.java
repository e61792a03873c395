/*
 * A popup subclass with a protected null-context constructor; its dismiss handling only defers to
 * the base popup.
 */
package com.welritix.cn.view;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class SwipeGuideDialog extends BasePopupWindow {

    @Override
    public final void onDismiss() {
        super.onDismiss();

    }

    protected SwipeGuideDialog() {
        super((Context) null);
    }
}
