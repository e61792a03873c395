package com.luck.picture.lib.listener;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): told when a preview image starts and ends loading. */
public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
