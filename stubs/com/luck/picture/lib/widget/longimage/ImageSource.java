package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the image a SubsamplingScaleImageView shows. */
public final class ImageSource {
    public final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
