/*
 * Defines the callbacks a download reports to, plus a shared handler on the main looper. The
 * response handler posts every result through it, so subclasses receive them on the main thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public abstract class DownloadCallback<T> {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(T t);

    public abstract void onFailure();

    public abstract void onProgress();

    public static abstract class FileCallback extends DownloadCallback<File> {
        public FileCallback(String dir, String fileName) {
            this.dir = dir;
            this.fileName = fileName;
        }

        public final String dir;

        public final String fileName;
    }
}
