package com.luck.picture.lib.tools;

import android.content.Context;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.InputStream;

/**
 * Stand-in for PictureSelector 2.x's MediaUtils orientation readers: an image's EXIF orientation,
 * and a video's rotation of 90 or 270 degrees as the EXIF codes 6 and 8 (else 0).
 */
public final class MediaUtils {
    public static int getImageOrientationForUrl(Context context, String url) {
        try {
            ExifInterface exif;
            if (url.startsWith("content://")) {
                InputStream in = context.getContentResolver().openInputStream(Uri.parse(url));
                exif = new ExifInterface(in);
                in.close();
            } else {
                exif = new ExifInterface(url);
            }
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getVideoOrientationForUri(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return toExif(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getVideoOrientationForUrl(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            return toExif(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (Exception e) {
            return 0;
        }
    }

    private static int toExif(String rotation) {
        if ("90".equals(rotation)) {
            return ExifInterface.ORIENTATION_ROTATE_90;
        } else if ("270".equals(rotation)) {
            return ExifInterface.ORIENTATION_ROTATE_270;
        }
        return 0;
    }
}
