/*
 * Overlays a blurred, optionally tinted copy of the bottom band of a bitmap onto the full-size
 * original, as a Glide bitmap transformation. transform draws the source shrunk by sampleSize into
 * a pooled bitmap, cuts off the bottom ratio of its height, blurs that strip with Blur, and
 * stretches the result over the matching band of a full-size pooled output bitmap. Both the small
 * and the output bitmaps come from the Glide bitmap pool fetched in the constructor.
 */
package app.transform;

import imaging.Blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class BlurTransformation implements Transformation<Bitmap> {

    public final float ratio;
    public final int blurRadius;
    public final int sampleSize;
    public final int color;
    public final BitmapPool bitmapPool;

    public BlurTransformation(Context context, float ratio, int blurRadius, int sampleSize, int color) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.ratio = ratio;
        this.blurRadius = blurRadius;
        this.sampleSize = sampleSize;
        this.color = color;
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
        // Integer division, so sampleSize must be at least 1 and sizes round down, e.g. 1080x720
        // with 4 gives 270x180.
        int scaledWidth = width / this.sampleSize;
        int scaledHeight = height / this.sampleSize;
        Bitmap output = this.bitmapPool.getDirty(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(output, "this.bitmapPool.getDirty\u2026 Bitmap.Config.ARGB_8888)");
        Bitmap scaled = this.bitmapPool.getDirty(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(scaled, "this.bitmapPool.getDirty\u2026 Bitmap.Config.ARGB_8888)");
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        Paint tintPaint = new Paint();
        tintPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // A color of 0 means no tint; otherwise SRC_ATOP recolors only non-transparent pixels, and
        // the tint reaches only the blurred strip because the full-size draw uses the plain paint.
        if (this.color != 0) {
            tintPaint.setColorFilter(new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP));
        }
        Canvas outputCanvas = new Canvas(output);
        Canvas scaledCanvas = new Canvas(scaled);
        // Scaling the canvas by 1/sampleSize lets the whole source be drawn at its own size and
        // land shrunk into the small bitmap.
        float scale = 1.0f / this.sampleSize;
        scaledCanvas.scale(scale, scale);
        scaledCanvas.drawBitmap(bitmap, 0.0f, 0.0f, tintPaint);
        // Only the bottom part of the image (a ratio of its height) is blurred and drawn over the original
        int stripHeight = MathKt.roundToInt(scaled.getHeight() * this.ratio);
        int stripWidth = scaled.getWidth();
        // Strip height is rounded separately at each size, e.g. ratio 0.25 gives 45 of 180 scaled
        // rows and 180 of 720 full rows, so the band covers output rows 540 to 720.
        int targetStripHeight = MathKt.roundToInt(bitmap.getHeight() * this.ratio);
        // The crop starts scaledHeight - stripHeight rows down, rows 135 to 180 in that example,
        // so only the bottom band is blurred.
        Bitmap blur = Blur.INSTANCE.blur(context, Bitmap.createBitmap(scaled, 0, scaledHeight - stripHeight, stripWidth, stripHeight), this.blurRadius);
        Intrinsics.checkNotNullExpressionValue(blur, "blur(\n            Bitmap\u2026          false\n        )");
        Rect stripRect = new Rect(0, 0, blur.getWidth(), blur.getHeight());
        Rect targetRect = new Rect(0, bitmap.getHeight() - targetStripHeight, bitmap.getWidth(), bitmap.getHeight());
        // The untinted original is drawn first, and the blurred band is then painted over its
        // bottom.
        outputCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        // stripRect covers the whole blurred strip and targetRect the matching bottom band of the
        // output, so the strip is scaled up by sampleSize.
        outputCanvas.drawBitmap(blur, stripRect, targetRect, paint);
        BitmapResource result = BitmapResource.obtain(output, this.bitmapPool);
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
    }
}
