package com.luck.picture.lib.camera;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.view.CameraView;

import com.luck.picture.lib.camera.listener.ClickListener;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the camera is a device this stand-in does not have; only the flash-mode setting. */
public class CustomCameraView extends FrameLayout {
    public static final int TYPE_FLASH_AUTO = 0x021;
    public static final int TYPE_FLASH_ON = 0x022;
    public static final int TYPE_FLASH_OFF = 0x023;
    public int type_flash = TYPE_FLASH_OFF;
    /** Told of a tap on the left button. */
    public ClickListener mOnClickListener;
    public CameraView mCameraView;

    public CustomCameraView(Context context) {
        super(context);
        mCameraView = new CameraView(context);
        addView(mCameraView);
    }

    /** Applies type_flash; there is no camera to apply it to. */
    public void setFlashRes() {
    }
}
