/*
 * Holds the MediaStore constants for querying the external files table: the content URI, the
 * columns to read, and the image and video media types as strings. It also gives two helpers
 * driven by the shared selection config. One builds a SQL duration clause. The other finds or
 * creates a named folder in a caller-owned list. The constructor keeps the application context, an
 * Android 10 flag and the config singleton for these helpers.
 */
package app.picture.select;

import app.device.AndroidVersion;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

@Deprecated
public final class LocalMediaLoader {

    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID
    };
    public static final String[] MEDIA_TYPES = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    /**
     * This flag is set once in the constructor and is not updated afterwards.
     */
    public boolean isAndroidQ;
    public Context context;
    public PictureSelectionConfig selectionConfig;

    public LocalMediaLoader(PictureSelectorActivity activity) {
        context = activity.getApplicationContext();
        isAndroidQ = AndroidVersion.isAndroid10OrLater();
        selectionConfig = PictureSelectionConfig.getInstance();
    }

    // A maximum of 0 means no upper bound; a lower bound of 0 is exclusive, otherwise inclusive.
    public final String getDurationCondition(long minDuration) {
        // For example, take minDuration 0, videoMinSecond 0 and videoMaxSecond 60. That gives "0 <
        // duration and duration <= 60". If videoMinSecond is 5000 instead, it gives "5000 <=
        // duration and duration <= 60". A fixed locale keeps the digits in ASCII form for SQL.
        long maxS = selectionConfig.videoMaxSecond == 0
                ? Long.MAX_VALUE : selectionConfig.videoMaxSecond;
        return String.format(Locale.CHINA,
                "%d <%s duration and duration <= %d",
                Math.max(minDuration, selectionConfig.videoMinSecond),
                Math.max(minDuration, selectionConfig.videoMinSecond) == 0 ? "" : "=",
                maxS);
    }

    /**
     * Returns the first folder in the list whose name exactly equals the key (case-sensitive).
     * Otherwise it appends a new folder to the caller's list and returns it. Folders with empty
     * names are never matched, so an empty key creates a new folder on every call.
     */
    public final LocalMediaFolder getOrCreateFolder(String path, String folderName, ArrayList<LocalMediaFolder> folders) {
        if (selectionConfig.isFallbackVersion) {
            // Group by the name of the file's parent directory instead of the given folder name
            File file = new File(path);
            // A path with no parent, such as "a.jpg", gives a null parent. The key then becomes
            // "", and the loop cannot match anything.
            File parentFile = file.getParentFile();
            folderName = parentFile != null ? parentFile.getName() : "";
            for (LocalMediaFolder folder : folders) {
                if (!TextUtils.isEmpty(folder.getName()) && parentFile != null) {
                    if (folder.getName().equals(parentFile.getName())) {
                        return folder;
                    }
                }
            }
        } else {
            for (LocalMediaFolder folder : folders) {
                if (!TextUtils.isEmpty(folder.getName())) {
                    if (folder.getName().equals(folderName)) {
                        return folder;
                    }
                }
            }
        }
        LocalMediaFolder localMediaFolder = new LocalMediaFolder();
        localMediaFolder.setName(folderName);
        // Only the path that creates the folder is recorded as its first image. Later paths that
        // match this folder leave it unchanged.
        localMediaFolder.setFirstImagePath(path);
        folders.add(localMediaFolder);
        return localMediaFolder;
    }
}
