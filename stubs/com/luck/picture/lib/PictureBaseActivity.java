package com.luck.picture.lib;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): base of the picker screens. */
public class PictureBaseActivity extends AppCompatActivity {
    public PictureSelectionConfig config = PictureSelectionConfig.getInstance();

    /** Closes the screen. */
    public void exit() {
        finish();
    }
}
