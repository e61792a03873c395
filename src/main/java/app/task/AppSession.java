package app.task;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * Where the app saves pictures for the user, and how the gallery learns of a saved one.
 */
public final class AppSession {
    /** The shared Pictures folder, made on first use. */
    public static final String imageDir = makeDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));

    private static String makeDir(File dir) {
        // The path is returned whether or not the folder could be made.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Has the media store scan the saved file so it shows in the gallery. */
    public static void notifyGallery(Activity activity, String path) {
        // With no MIME types the scanner guesses from the file, and no callback means no
        // completion notice.
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
    }
}
