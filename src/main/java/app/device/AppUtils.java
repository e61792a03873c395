package app.device;

import ElvaTo.ReportUtils;
import app.util.CommonUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.welritix.cn.R;

public final class AppUtils {

    /**
     * Replaces everything from the last dot of the file name with the given suffix.
     * @param fileName file name
     * @param extension new suffix
     * @return the file name with the new suffix
     */
    public static String replaceExtension(String fileName, String extension) {
        // If fileName has no dot, idx is -1 and substring throws StringIndexOutOfBoundsException.
        int idx = fileName.lastIndexOf(".");
        String fName = fileName.substring(0, idx);
        return ReportUtils.concatStrings(fName, extension);
    }

    public static String newTimestampedName(String fileName) {
        // Splits at the last dot, so "a.b.jpg" keeps "a.b" and ".jpg" as the extension; a name
        // with no dot throws.
        String fName = fileName.substring(0, fileName.lastIndexOf("."));
        String ext = fileName.substring(fileName.lastIndexOf("."));
        return ReportUtils.concatToBuilder(fName, "_")
                .append(DateFormats.timestampFormat.format(Long.valueOf(System.currentTimeMillis())))
                .append(ext)
                .toString();
    }

    public static long lastClickTime;

    /**
     * Returns true for a call within 800 ms of the last accepted one; only accepted calls move
     * lastClickTime, so steady tapping stays blocked until a gap of 800 ms or more appears.
     */
    public static boolean isRapidRepeat() {
        long curTime = System.currentTimeMillis();
        long timeSpace = curTime - lastClickTime;
        if (timeSpace < 800) {
            return true;
        } else {
            lastClickTime = curTime;
            return false;
        }
    }

    /**
     * Equal path and size always give the same key, but different inputs can collide since it is a
     * 32-bit hash.
     */
    public static String buildHashKey(String path, int width, int height) {
        String key = path + "_" + width + "x" + height;
        int hash = key.hashCode();
        // spread the high bits into the low bits
        hash = hash ^ hash >>> 16;
        // Math.abs(Integer.MIN_VALUE) stays negative, so a negative value can still reach
        // String.valueOf.
        return String.valueOf(Math.abs(hash));
    }

    // count text for the given media type
    @SuppressLint("StringFormatMatches")
    public static String getCountLabel(final Context context, int count, String mimeType) {
        final String countLabel;
        // Video and audio MIME types get their own strings; any other type, including unknown
        // ones, uses the image text.
        if (CommonUtils.isVideoMime(mimeType)) {
            countLabel = context.getString(R.string.preview_video_count_tip, count);
        } else if (CommonUtils.isAudioMime(mimeType)) {
            countLabel = context.getString(R.string.preview_audio_count_tip, count);
        } else {
            countLabel = context.getString(R.string.preview_image_count_tip, count);
        }
        return countLabel;
    }
}
