package com.luck.picture.lib.listener;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the picker grid's listener; the camera tile calls onTakePhoto. */
public interface OnPhotoSelectChangedListener {
    void onTakePhoto();
}
