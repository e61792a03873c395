/*
 * Glide image target for a preview screen. It reports loading start and end to an optional
 * callback, then sends the decoded bitmap to one of two views. Very tall bitmaps go to a zoomable
 * subsampling view and the rest go to a plain image view. Only one of the two views is left
 * visible.
 */
package app.task;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class PreviewTarget extends ImageViewTarget {
    public final OnImageCompleteCallback listener;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
        super.onLoadStarted(drawable);
        if (this.listener != null) {
            this.listener.onShowLoading();
        }
    }

    @Override
    public final void setResource(@Nullable Object resource) {
        // The resource is expected to be a Bitmap or null, and any other type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        if (this.listener != null) {
            this.listener.onHideLoading();
        }
        // A null bitmap only hides the loading indicator and leaves both views as they were.
        if (bitmap != null) {
            // Images more than three times taller than wide are shown in the subsampling view
            boolean isLongImage = bitmap.getHeight() > bitmap.getWidth() * 3;
            // Exactly one of the two views is shown.
            this.longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
            // For example, width 1080 and height 3241 gives 3241 > 3240, so the image counts as
            // long, while height 3240 does not.
            this.imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
            if (isLongImage) {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                this.longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                // Returning here keeps the plain image view from also getting the bitmap.
                return;
            }
            this.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        // The loading indicator is hidden on failure too, so it does not stay on screen.
        super.onLoadFailed(drawable);
        if (this.listener != null) {
            this.listener.onHideLoading();
        }
    }

    /**
     * The first PhotoView is the view Glide binds to, and the last one is the view that gets
     * normal-sized bitmaps.
     */
    public PreviewTarget(PhotoView photoView, OnImageCompleteCallback previewListener, SubsamplingScaleImageView subsamplingScaleImageView, PhotoView photoView2) {
        super(photoView);
        this.listener = previewListener;
        this.longImageView = subsamplingScaleImageView;
        this.imageView = photoView2;
    }
}
