package com.luck.picture.lib;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for PictureSelector 2.x (LuckSiege, not served here): full-screen preview of given
 * pictures; saving the shown picture (downloadPath) copies it into the device's picture album.
 */
public class PictureExternalPreviewActivity extends PictureBaseActivity {
    public String downloadPath;

    /** Copies a local or content picture into the album. */
    public void savePictureAlbumAndroidQ(Uri inUri) throws Exception {
        try (InputStream in = getContentResolver().openInputStream(inUri)) {
            onSuccessful(saveToAlbum(in));
        }
    }

    /** Copies the file at downloadPath into the album. */
    public void savePictureAlbum() throws Exception {
        try (InputStream in = new FileInputStream(new File(downloadPath))) {
            onSuccessful(saveToAlbum(in));
        }
    }

    /** Downloads a remote picture into the album (background thread); null on failure. */
    public String showLoadingImage(String urlPath) {
        try (InputStream in = new URL(urlPath).openStream()) {
            return saveToAlbum(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Closes the wait dialog and names the saved picture, if any. */
    public void onSuccessful(String result) {
        dismissDialog();
        if (result != null) {
            ToastUtils.s(this, result);
        }
    }

    private String saveToAlbum(InputStream in) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return uri.toString();
    }
}
