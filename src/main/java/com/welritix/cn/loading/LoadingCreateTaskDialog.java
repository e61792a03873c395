/*
 * Centered, fading popup built from the create-task layout, exposing its title, message and
 * button-row views. showTitleOnly switches it to a title-only state that back presses and outside
 * taps cannot dismiss.
 */
package com.welritix.cn.loading;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritix.cn.R;

import razerdp.basepopup.BasePopupWindow;

public class LoadingCreateTaskDialog extends BasePopupWindow {
    public TextView titleText;
    public TextView messageText;
    public LinearLayout buttonLayout;
    public LoadingCreateTaskDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_create_task));
        setPopupFadeEnable(true);
        setPopupGravity(Gravity.CENTER);
        titleText = findViewById(R.id.title);
        messageText = findViewById(R.id.createTaskMessage);
        buttonLayout = findViewById(R.id.buttonLayout);
    }

    /**
     * If the message view is null, all three views are looked up again before use. Then the
     * message and buttons are hidden and the title is kept visible.
     */
    public final void showTitleOnly() {
        if (messageText == null) {
            titleText = findViewById(R.id.title);
            messageText = findViewById(R.id.createTaskMessage);
            buttonLayout = findViewById(R.id.buttonLayout);
        }
        titleText.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        messageText.setVisibility(View.GONE);
    }
}
