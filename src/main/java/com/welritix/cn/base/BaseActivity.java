package com.welritix.cn.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.net.livedata.ApiResponse;

import java.io.File;
import java.util.HashMap;

import app.util.CommonUtils;

/**
 * Activity base class that adds a toast helper, like BaseFragment does for fragments, and the
 * record query and picture download that the result screens load, save and share from.
 */
public class BaseActivity extends AppCompatActivity {
    /** Asks for the record that the intent names: "record", else the record id of "info". */
    public final LiveData<ApiResponse<FileInfo.TemplateListBean>> queryRecord() {
        // The "record" extra wins over "info". With neither extra, params maps taskId to null.
        String recordId = getIntent().getStringExtra("record");
        FileInfo.TemplateListBean info = (FileInfo.TemplateListBean) getIntent().getSerializableExtra("info");
        if (recordId == null && info != null) {
            recordId = info.getRecordId();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", recordId);
        return CommonUtils.createApiService().queryTaskResultLive(params);
    }

    public final void showToast(String message) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Downloads the picture and hands over the file; on failure a file that does not exist is
     * handed over, which the callbacks treat as a failure.
     */
    public final void downloadImage(String url, FileCallback callback) {
        // downloadOnly hands over the file Glide stores in its disk cache, not a decoded bitmap.
        Glide.with(this).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                callback.onFileReady(file);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // This file is not created here, so callers must check exists() before reading it.
                callback.onFileReady(new File(getCacheDir(), "missing"));
            }

            // Nothing to release: the target hands the file over and keeps no reference to it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Receives the downloaded file, or a file that does not exist when the download failed.
     */
    public interface FileCallback {
        void onFileReady(File file);
    }
}
