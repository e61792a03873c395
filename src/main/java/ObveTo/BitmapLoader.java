/*
 * Decodes the bytes returned for a key into a BitmapDrawable scaled to the given activity's screen
 * density. It returns null if any step throws, and the stream is closed either way.
 */
package ObveTo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayInputStream;

import com.alipay.sdk.m.p.a;

public final class BitmapLoader {

  public static BitmapDrawable decodeBitmap(final String key, final Activity activity) {
    BitmapDrawable result = null;
    ByteArrayInputStream is = null;
    try {
      final byte[] bytes = a.a(key);
      is = new ByteArrayInputStream(bytes);
      final BitmapFactory.Options opts = new BitmapFactory.Options();
      // Setting the source density to 480 and the target to the screen's makes the decoder
      // rescale, e.g. to half size on a 240 dpi screen.
      opts.inDensity = 480;
      opts.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
      final Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
      result = new BitmapDrawable(activity.getResources(), bitmap);
    } catch (Throwable t) {
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (Throwable t) {
        }
      }
    }
    return result;
  }
}
