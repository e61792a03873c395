package com.welritix.cn.view;

import androidx.fragment.app.FragmentActivity;

import com.welritix.cn.R;

import app.imageresult.ActionClickListener;
import app.listeners.IndexedClickListener;

import razerdp.basepopup.BasePopupWindow;

public class OpenDialog extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public OpenDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(R.layout.dialog_open));
        O0oOoųO0oOoৈų(true);
        O0ooŵO0ooॷŵ(true);
        O0oooŷO0oooـŷ();
        O0oOOŲO0oOOࢲŲ(true);

        // The listener index 8 picks the action that IndexedClickListener runs for this button.
        O0OooūO0Oooېū.findViewById(R.id.no_open).setOnClickListener(new IndexedClickListener(this,8));

        // The action index 2 picks the behaviour of ActionClickListener for the confirm button.
        O0OooūO0Oooېū.findViewById(R.id.ok_open).setOnClickListener(new ActionClickListener(this, fragmentActivity,2));

    }

}
