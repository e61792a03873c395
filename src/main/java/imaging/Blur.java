package imaging;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Box blur (three passes, close to a gaussian) of a bitmap. Always returns a new bitmap, since the
 * caller recycles its input.
 */
public final class Blur {
    public static final Blur INSTANCE = new Blur();

    private Blur() {
    }

    public final Bitmap blur(Context context, Bitmap bitmap, float radius) {
        // Copies first so the caller can recycle its input. The copy is mutable because setPixels
        // needs that.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The radius is split over three passes. For example, radius 25 gives r 8, a 17-pixel
        // window. Under 1.5 it gives r 0 and an unblurred copy.
        int r = Math.round(radius / 3);
        int w = out.getWidth();
        int h = out.getHeight();
        if (r < 1 || w == 0 || h == 0) {
            return out;
        }
        // Two full int buffers, 8 bytes per pixel in all.
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            // Horizontal into temp, then vertical back into pixels, so every pass ends in pixels.
            boxBlur(pixels, temp, w, h, r, 1, w);
            boxBlur(temp, pixels, h, w, r, w, 1);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each line of src over a window of 2r+1 pixels (edges clamped) into dst. A line has
     * len pixels spaced step apart; lines start next apart.
     */
    private static void boxBlur(int[] src, int[] dst, int len, int lines, int r, int step, int next) {
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * next;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                // Positions before the start repeat the first pixel.
                int c = src[base + Math.min(Math.max(i, 0), len - 1) * step];
                // The unsigned shift keeps alpha at 0 to 255. Each sum stays at or below 255 ×
                // (2r+1).
                a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Integer division rounds each channel down.
                dst[base + i * step] = (a / div) << 24 | (red / div) << 16 | (g / div) << 8 | b / div;
                // Slides the window: adds the pixel at i+r+1 (clamped to the last) and drops the
                // one at i−r.
                int in = src[base + Math.min(i + r + 1, len - 1) * step];
                int outC = src[base + Math.max(i - r, 0) * step];
                a += (in >>> 24) - (outC >>> 24);
                red += ((in >> 16) & 0xff) - ((outC >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((outC >> 8) & 0xff);
                b += (in & 0xff) - (outC & 0xff);
            }
        }
    }
}
