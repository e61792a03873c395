package com.luck.picture.lib.adapter;

import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the picker grid's adapter; only its listener. */
public class PictureImageGridAdapter {
    public OnPhotoSelectChangedListener imageSelectChangedListener;
}
