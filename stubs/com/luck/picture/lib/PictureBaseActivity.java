package com.luck.picture.lib;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): base of the picker screens. */
public class PictureBaseActivity extends AppCompatActivity {
    public PictureSelectionConfig config = PictureSelectionConfig.getInstance();

    /** Hands the picked media to the caller's listener and closes the screen. */
    public void onResult(List<LocalMedia> images) {
        if (PictureSelectionConfig.listener != null) {
            PictureSelectionConfig.listener.onResult(images);
        }
        exit();
    }

    /** The wait dialog: this stand-in shows none. */
    public void showPleaseDialog() {
    }

    /**
     * Does nothing here, while the library closes its wait dialog.
     */
    public void dismissDialog() {
    }

    /** Closes the screen. */
    public void exit() {
        finish();
    }
}
