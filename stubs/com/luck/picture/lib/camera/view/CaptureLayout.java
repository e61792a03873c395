package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.luck.picture.lib.camera.listener.ClickListener;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the camera screen's button row; only its left-button listener. */
public class CaptureLayout extends FrameLayout {
    /** Told of a tap on the left button. */
    public ClickListener leftClickListener;

    public CaptureLayout(Context context) {
        super(context);
    }
}
