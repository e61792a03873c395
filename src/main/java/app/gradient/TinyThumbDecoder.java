/*
 * Glide resource decoder that turns a TinyThumb into a BitmapDrawable. It base64-decodes the
 * string, decodes the bytes into an ARGB_8888 bitmap and resizes it to the target with a
 * bottom-aligned crop. It then passes the result through the supplied transformation along with
 * the thumb's options and wraps the output as a lazy drawable using the context's resources and
 * the shared bitmap pool.
 */
package app.gradient;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.request.target.Target;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class TinyThumbDecoder implements ResourceDecoder<TinyThumb, BitmapDrawable> {
  public Context context;
  public final BitmapPool bitmapPool;
  /**
   * Default base64 flag, used whenever the thumb's own flag is negative.
   */
  public final int base64DecodeFlag;
  /**
   * Receives the cropped bitmap and the thumb's options, and its returned bitmap becomes the
   * decoded resource.
   */
  public final Function2<Bitmap, BlurOptions, Bitmap> transformation;

  public TinyThumbDecoder(Context context, BitmapPool bitmapPool, int base64DecodeFlag, Function2<? super Bitmap, ? super BlurOptions, Bitmap> transformation) {
    super();
    this.context = context;
    this.bitmapPool = bitmapPool;
    this.base64DecodeFlag = base64DecodeFlag;
    this.transformation = (Function2)transformation;
  }

  @Override
  public final boolean handles(TinyThumb thumb, Options options) {
    Intrinsics.checkNotNullParameter(thumb, "source");
    Intrinsics.checkNotNullParameter(options, "options");
    // Only a non-empty base64 string is accepted, matching TinyThumbLoader.handles.
    return thumb.base64.length() > 0;
  }

  @Override
  public final Resource<BitmapDrawable> decode(TinyThumb thumb, int width, int height, Options options) {
    Intrinsics.checkNotNullParameter(thumb, "source");
    Intrinsics.checkNotNullParameter(options, "options");
    boolean hasOptions = thumb.options != null;
    // Without options the thumbnail is decoded at a sixth of the requested size.
    int scaleDownFactor = !hasOptions ? 6 : 1;
    // Integer division: a 100x50 request without options becomes 16x8, and a request under 6
    // pixels becomes 1.
    int targetWidth = Math.max(width / scaleDownFactor, 1);
    int targetHeight = Math.max(height / scaleDownFactor, 1);
    // A non-blank header is not supported and throws before any decoding happens.
    if (!StringsKt.isBlank(thumb.header))
      throw new NotImplementedError("An operation is not implemented: Not implemented. Want to contribute?");
    // A negative flag on the thumb falls back to the decoder's default flag.
    byte[] decoded = Base64.decode(thumb.base64, thumb.base64DecodeFlag > -1 ? thumb.base64DecodeFlag : this.base64DecodeFlag);
    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    // BitmapFactory returns null for bytes it cannot read, which is handled just below.
    Bitmap decodedBmp = BitmapFactory.decodeByteArray(decoded, 0, decoded.length, decodeOptions);
    if (decodedBmp == null) {
      throw new IllegalArgumentException("Failed to decode byte array. This can happen if the decode flag does not match the flag the data was encoded with.");
    } else {
      int bmpWidth = decodedBmp.getWidth();
      int bmpHeight = decodedBmp.getHeight();
      // An original-size request keeps the decoded size.
      if (width == Target.SIZE_ORIGINAL) targetWidth = bmpWidth;
      if (height == Target.SIZE_ORIGINAL) targetHeight = bmpHeight;
      Bitmap croppedBmp;
      if (targetWidth != bmpWidth || targetHeight != bmpHeight) {
        // Crop to the target aspect ratio, centred horizontally and aligned to the bottom.
        float scale = Math.max((float)targetWidth / (float)bmpWidth, (float)targetHeight / (float)bmpHeight);
        int scaledTargetWidth = MathKt.roundToInt((float)targetWidth / scale);
        int scaledTargetHeight = MathKt.roundToInt((float)targetHeight / scale);
        int left = (int)((float)bmpWidth * 0.5F - (float)(scaledTargetWidth / 2));
        // Centring on the bottom edge and then clamping keeps the crop at the bottom. Example: top
        // = 32 - 8 = 24, which is clamped to 32 - 16 = 16, so the bottom 16 rows are used.
        int top = (int)((float)bmpHeight * 1.0F - (float)(scaledTargetHeight / 2));
        // Keeps the source rect inside the bitmap and non-negative, even when rounding makes the
        // scaled size exceed the bitmap.
        int safeLeft = Math.max(Math.min(left, bmpWidth - scaledTargetWidth), 0);
        int safeTop = Math.max(Math.min(top, bmpHeight - scaledTargetHeight), 0);
        // A cleared pooled bitmap, so no old pixels show through transparent parts of the thumb.
        Bitmap pooledBmp = this.bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(pooledBmp, "bitmapPool.get(widt… Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(pooledBmp);
        Rect srcRect = new Rect(safeLeft, safeTop, safeLeft + scaledTargetWidth, safeTop + scaledTargetHeight);
        Rect dstRect = new Rect(0, 0, targetWidth, targetHeight);
        Paint paint = new Paint();
        // Bilinear filtering smooths the scaling of the tiny source.
        paint.setFilterBitmap(true);
        canvas.drawBitmap(decodedBmp, srcRect, dstRect, paint);
        croppedBmp = pooledBmp;
      } else {
        croppedBmp = decodedBmp;
      }

      Bitmap filtered = this.transformation.invoke(croppedBmp, thumb.options);
      // The transformation's result is used after this point, so it must be a bitmap other than
      // croppedBmp.
      croppedBmp.recycle();
      BitmapResource bitmapResource = BitmapResource.obtain(filtered, this.bitmapPool);
      Resources resources = this.context.getResources();
      // If BitmapResource.obtain returns null, as for a null transformation result, no drawable
      // resource is produced.
      return bitmapResource == null ? null : LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
  }
}
