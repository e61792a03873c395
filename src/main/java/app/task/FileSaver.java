package app.task;

import android.app.Activity;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Copies a picture file into the device gallery.
 */
public final class FileSaver {
    public static void saveToGallery(Activity activity, String path) throws FileNotFoundException {
        // Uses the file name as title and no description; throws when the path cannot be opened.
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), path, new File(path).getName(), null);
    }
}
