package com.welritix.cn.loading;

import android.content.Context;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Progress popup. progressText is final and bound once, right after the content view is set.
 */
public class LoadingProgressDialog extends BasePopupWindow {
    public final TextView progressText;

    public LoadingProgressDialog(Context context) {
        super(context);
        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(2131427542));
        progressText = (TextView) O0OooūO0Oooېū.findViewById(2131230900);
    }

}
