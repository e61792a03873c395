package com.luck.picture.lib;

import android.os.Bundle;

import com.luck.picture.lib.config.PictureSelectionConfig;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the camera is a device this stand-in does not have; the screen closes as cancelled. */
public class PictureCustomCameraActivity extends PictureBaseActivity {
    /** Set when the user was sent to the app's system settings (to grant a permission). */
    public boolean isEnterSetting;

    /**
     * Cancels at once, while the library opens its camera screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PictureSelectionConfig.listener != null) {
            PictureSelectionConfig.listener.onCancel();
        }
        exit();
    }
}
