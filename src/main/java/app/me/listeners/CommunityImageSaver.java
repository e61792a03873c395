/*
 * Serves two unrelated callbacks, and the meaning of its two fields depends on which one the
 * instance was built for. As a dialog confirm listener, the fields must be a
 * CommunityRecordActivity and a task id string; confirming sends deleteTask, and
 * CommunityRefreshCallback reloads on success. As a permission callback, they must be an ImageView
 * and an Activity; the view's drawing cache is copied, saved as a JPEG in AppSession.imageDir, and
 * the gallery is notified.
 */
package app.me.listeners;

import app.util.CommonUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.ImageView;

import app.task.AppSession;
import app.task.ToastUtil;

import com.welritix.cn.R;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.me.CommunityRecordActivity;

import selsaRia.MessageDialog;

import permission.PermissionCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public final class CommunityImageSaver implements MessageDialog.ConfirmListener, PermissionCallback {

    /**
     * Cast to CommunityRecordActivity in onConfirm and to ImageView in onResult, so the wrong type
     * throws ClassCastException.
     */
    public final KeyEvent.Callback view;
    public final Object context;

    public CommunityImageSaver(KeyEvent.Callback view, Object context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onConfirm() {
        CommunityRecordActivity communityRecordActivity = (CommunityRecordActivity) this.view;
        String taskId = (String) this.context;
        // Capacity 1, since the request body holds only the task id.
        HashMap<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("taskId", taskId);
        CommonUtils.createApiService().deleteTask(hashMap).observe(communityRecordActivity, new BaseObserver<>(new CommunityRefreshCallback(communityRecordActivity)));
    }

    @Override
    public final void onResult(boolean granted) {
        ImageView imageView = (ImageView) this.view;
        Activity activity = (Activity) this.context;
        imageView.setDrawingCacheEnabled(true);
        Bitmap drawingCache = imageView.getDrawingCache();
        // The cache is null for a view that isn't laid out or is too large for it.
        Bitmap bitmap = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
        // This turns the cache off again and leaves the view as it was; only the copy taken above
        // is saved.
        imageView.setDrawingCacheEnabled(false);
        // Without a bitmap, nothing is written and no toast is shown. The granted flag plays no
        // part in this path.
        if (bitmap != null) {
            try {
                Format format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
                long currentTimeMillis = System.currentTimeMillis();
                // The file name is the time to the second, so two saves in the same second share a
                // path, and FileOutputStream overwrites the earlier file.
                String path = AppSession.imageDir + "/" + format.format(currentTimeMillis) + ".jpg";
                File file = new File(path);
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                // Success is judged only by the file existing after the stream closes. Any
                // exception, such as an unwritable directory, reports failure.
                if (file.exists()) {
                    AppSession.notifyGallery(activity, path);
                    ToastUtil.showToast(R.string.tips_save_success);
                } else {
                    ToastUtil.showToast(R.string.tips_save_failed);
                }
            } catch (Exception ignored) {
                ToastUtil.showToast(R.string.tips_save_failed);
            }
        }
    }
}
