/*
 * Popup window subclass whose constructor gives the base popup a null context.
 */
package com.welritix.cn.loading;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class UnlockDialog extends BasePopupWindow {
    protected UnlockDialog() {
        super((Context) null);
    }
}
