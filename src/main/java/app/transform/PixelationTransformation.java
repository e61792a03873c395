/*
 * Shrinks a bitmap by sampleSize and blurs the small copy, as a Glide bitmap transformation,
 * returning it at the reduced size rather than scaling it back up. transform draws the source
 * through a canvas scaled by 1/sampleSize into a pooled bitmap, then hands that bitmap to Blur
 * with blurRadius.
 */
package app.transform;

import imaging.Blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public final class PixelationTransformation implements Transformation<Bitmap> {

    public final BitmapPool bitmapPool;
    public final int blurRadius;
    public final int sampleSize;

    public PixelationTransformation(Context context, int blurRadius, int sampleSize) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.blurRadius = blurRadius;
        this.sampleSize = sampleSize;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                      int outWidth, int outHeight) {
        final Bitmap bitmap = resource.get();
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        // Output is width and height divided by sampleSize; sampleSize must be at least 1, e.g.
        // 1080x720 with 8 gives 135x90.
        // A cleared pooled bitmap, so no old pixels show through transparent parts of the source.
        final Bitmap outBitmap = bitmapPool.get(width / sampleSize, height / sampleSize, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(outBitmap);
        final float ratio = 1.0f / (float) sampleSize;

        // With the canvas scaled, the source is drawn at its full size and lands shrunk to fit
        // outBitmap.
        canvas.scale(ratio, ratio);

        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of picking single pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        final Bitmap out = Blur.INSTANCE.blur(context, outBitmap, blurRadius);

        // The blurred bitmap is wrapped so that Glide returns it to bitmapPool once it is
        // released.
        return BitmapResource.obtain(out, bitmapPool);

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
