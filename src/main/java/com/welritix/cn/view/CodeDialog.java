/*
 * Builds a centered, fading popup from dialog_check_code that closes on back or an outside tap. It
 * then fetches an image from a stored URL with Glide and hands the result to a CodeImageTarget.
 */
package com.welritix.cn.view;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welritix.cn.MainActivity;
import com.welritix.cn.R;

import app.task.PrefsStore;

import razerdp.basepopup.BasePopupWindow;

import selsaRia.CodeImageTarget;

public class CodeDialog extends BasePopupWindow {
    public CodeDialog(MainActivity activity) {
        super(activity);

        setContentView(createPopupById(R.layout.dialog_check_code));
        setPopupFadeEnable(true);
        setBackPressEnable(true);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);

        // Read once when the dialog is built, so a URL saved afterwards only reaches dialogs built
        // later.
        final String codeUrl = PrefsStore.getString("CODE_URL", "");

        ImageView imageView = findViewById(R.id.im_code);

        RequestBuilder<Drawable> request = Glide.with(activity)
                .asDrawable()
                .load(codeUrl);
        request.into(new CodeImageTarget(this, imageView, activity));
    }
}
