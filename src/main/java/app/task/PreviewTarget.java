package app.task;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureExternalPreviewActivity$SimpleFragmentAdapter$1;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import listener.PreviewListener;
import imagesource.BitmapSource;
import imagesource.ViewState;
import target.DrawableTarget;

/**
 * Shows very tall images in the zoomable subsampling view and others in the plain image view,
 * notifying the listener at start, on ready and on failure.
 */
public final class PreviewTarget extends DrawableTarget {
    public final PreviewListener listener;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
        super.onLoadStarted(drawable);
        PreviewListener previewListener = this.listener;
        if (previewListener != null) {
            ((PictureExternalPreviewActivity$SimpleFragmentAdapter$1) previewListener).this$1.this$0.O0o0oůO0o0oͻů();
        }
    }

    @Override
    public final void onResourceReady(@Nullable Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        // The listener is notified before the null check, so it fires even when no bitmap arrived.
        if (this.listener != null) {
            ((PictureExternalPreviewActivity$SimpleFragmentAdapter$1) this.listener).this$1.this$0.oOoooĚoOoooюĚ();
        }
        // A null bitmap leaves both views' visibility and content unchanged.
        if (bitmap != null) {
            // Images more than three times taller than wide are shown in the subsampling view
            boolean isLongImage = bitmap.getHeight() > bitmap.getWidth() * 3;
            // 0 is VISIBLE and 8 is GONE, so exactly one of the two views is shown.
            this.longImageView.setVisibility(isLongImage ? 0 : 8);
            this.imageView.setVisibility(isLongImage ? 8 : 0);
            if (isLongImage) {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                this.longImageView.OoO0ƊOoO0јƊ(new BitmapSource(bitmap), new ViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                // Returning here leaves whatever the hidden image view held before untouched.
                return;
            }
            this.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        super.onLoadFailed(drawable);
        PreviewListener previewListener = this.listener;
        if (previewListener != null) {
            ((PictureExternalPreviewActivity$SimpleFragmentAdapter$1) previewListener).this$1.this$0.oOoooĚoOoooюĚ();
        }
    }

    /**
     * The first view goes to the superclass; the bitmap itself is always shown in photoView2 or
     * the subsampling view.
     */
    public PreviewTarget(PhotoView photoView, PictureExternalPreviewActivity$SimpleFragmentAdapter$1 previewListener, SubsamplingScaleImageView subsamplingScaleImageView, PhotoView photoView2) {
        super(photoView);
        this.listener = previewListener;
        this.longImageView = subsamplingScaleImageView;
        this.imageView = photoView2;
    }
}
