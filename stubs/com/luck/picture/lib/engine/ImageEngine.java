package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): loads a picture into a grid cell. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
