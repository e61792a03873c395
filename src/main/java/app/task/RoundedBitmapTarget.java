/*
 * Glide target that shows a loaded bitmap with rounded corners. It wraps the bitmap in a rounded
 * drawable built with the context's resources and sets it on a separately stored view, which need
 * not be the view Glide binds to.
 */
package app.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundedBitmapTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    @Override
    public final void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        // The radius is in pixels, so the rounding looks smaller on higher-density screens.
        roundedBitmapDrawable.setCornerRadius(8.0f);
        this.imageView.setImageDrawable(roundedBitmapDrawable);
    }

    /**
     * The first view goes to Glide, and the second view receives the drawable.
     */
    public RoundedBitmapTarget(ImageView imageView, Context context, ImageView imageView2) {
        super(imageView);
        this.context = context;
        this.imageView = imageView2;
    }
}
