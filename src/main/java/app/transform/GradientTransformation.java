/*
 * Turns a bitmap into a small, blurred background tinted toward one of its own colors, as a Glide
 * bitmap transformation. transform draws the source shrunk by sampleSize into a pooled bitmap,
 * lays a radial gradient from a palette color to a resource color over it, covers everything with
 * a mask color, and blurs the result. The returned bitmap keeps the reduced size and is not scaled
 * back up.
 */
package app.transform;

import com.welritix.cn.R;
import imaging.Blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class GradientTransformation implements Transformation<Bitmap> {

    public final int blurRadius;
    public final int sampleSize;
    public final BitmapPool bitmapPool;

    public GradientTransformation(Context context, int blurRadius, int sampleSize) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.blurRadius = blurRadius;
        this.sampleSize = sampleSize;
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Intrinsics.checkNotNullExpressionValue(bitmapPool, "get(context).bitmapPool");
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object obj = resource.get();
        Intrinsics.checkNotNullExpressionValue(obj, "resource.get()");
        Bitmap bitmap = (Bitmap) obj;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Integer division, so sampleSize must be at least 1, e.g. 1080x720 with 4 gives 270x180.
        Bitmap scaled = this.bitmapPool.getDirty(width / this.sampleSize, height / this.sampleSize, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(scaled, "bitmapPool.getDirty(widt\u2026 Bitmap.Config.ARGB_8888)");
        Palette palette = Palette.from(bitmap).generate();
        Intrinsics.checkNotNullExpressionValue(palette, "from(bitmap).generate()");
        // Black serves as the no-swatch marker: without a light muted swatch the light vibrant one
        // is tried, and if that is missing too the gradient starts from black.
        int lightMutedColor = palette.getLightMutedColor(ViewCompat.MEASURED_STATE_MASK);
        if (lightMutedColor == ViewCompat.MEASURED_STATE_MASK) {
            lightMutedColor = palette.getLightVibrantColor(ViewCompat.MEASURED_STATE_MASK);
        }
        // The gradient runs from the palette color at its center out to the gradient_background
        // color; its radius of 1000 is in source units, before the canvas scale shrinks it.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{lightMutedColor, ContextCompat.getColor(context, R.color.gradient_background)});
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable.setGradientRadius(1000.0f);
        Canvas canvas = new Canvas(scaled);
        float scale = 1.0f / this.sampleSize;
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        // Bounds are given in source coordinates because the canvas is already scaled, so the
        // gradient covers the whole shrunk bitmap.
        gradientDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        gradientDrawable.draw(canvas);
        // drawColor blends the mask color over the picture and gradient with the default
        // source-over mode.
        canvas.drawColor(ContextCompat.getColor(context, R.color.gradient_mask));
        // The blur runs last, over the picture, gradient and mask drawn onto the scaled bitmap.
        Bitmap blur = Blur.INSTANCE.blur(context, scaled, this.blurRadius);
        BitmapResource result = BitmapResource.obtain(blur, this.bitmapPool);
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
    }
}
