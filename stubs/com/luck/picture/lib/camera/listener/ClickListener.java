package com.luck.picture.lib.camera.listener;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): a tap on the camera screen's left button. */
public interface ClickListener {
    void onClick();
}
