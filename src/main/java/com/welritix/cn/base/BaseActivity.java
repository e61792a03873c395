package com.welritix.cn.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Activity base class that adds a toast helper, like BaseFragment does for fragments, and the
 * picture download that the result screens save and share from.
 */
public class BaseActivity extends AppCompatActivity {
    public final void showToast(String s) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(this, s, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Downloads the picture and hands over the file; on failure a file that does not exist is
     * handed over, which the callbacks treat as a failure.
     */
    public final void downloadImage(String url, FileCallback callback) {
        Glide.with(this).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                callback.onFileReady(file);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onFileReady(new File(getCacheDir(), "missing"));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface FileCallback {
        void onFileReady(File file);
    }
}
