package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): scale, centre and orientation to open an image at. */
public final class ImageViewState {
    public final float scale;
    public final PointF center;
    public final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
