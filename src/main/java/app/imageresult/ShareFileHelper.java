package app.imageresult;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import permission.PermissionCallback;

import com.welritix.cn.R;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.ui.home.image.ImageResultListActivity;

import java.io.File;

public final class ShareFileHelper implements PermissionCallback, BaseActivity.FileCallback {
    public final ImageResultListActivity activity;

    public ShareFileHelper(ImageResultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean granted) {
        activity.loadImage(new ShareFileHelper(activity));
    }

    public final void onCancel() {
        // intentionally empty
    }

    @Override
    public final void onFileReady(File file) {
        Context context = activity;
        try {
            // A missing file, or any exception while building or launching the intent, ends
            // without sharing.
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    Uri uri = Uri.fromFile(file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
            }
        } catch (Exception e) {
        }
    }
}
