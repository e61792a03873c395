package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PictureSelector 2.x (LuckSiege, not served here): the long-image view. It shows the
 * whole bitmap scaled to fit; tiling and zoom settings are accepted and have no effect.
 */
public class SubsamplingScaleImageView extends AppCompatImageView {
    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores state, which the library opens the image at.
     */
    public void setImage(ImageSource source, ImageViewState state) {
        setImageBitmap(source.bitmap);
    }

    public void setQuickScaleEnabled(boolean enabled) {
    }

    public void setZoomEnabled(boolean enabled) {
    }

    public void setDoubleTapZoomDuration(int durationMs) {
    }

    public void setMinimumScaleType(int scaleType) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }
}
