/*
 * Receives the storage-permission result for the community result screen and asks that activity to
 * save its image. When the saved file arrives, it copies the file into the gallery and shows a
 * success or failure toast.
 */
package app.clicks;

import app.task.FileSaver;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.ui.grallery.CommunityResultActivity;

import java.io.File;

import permission.PermissionCallback;

public final class SaveImageCallback implements PermissionCallback, CommunityResultActivity.ImageSaveListener {
    public final CommunityResultActivity activity;
    
    @Override
    public final void onResult(boolean granted) {
        CommunityResultActivity activity = this.activity;
        activity.getClass();
        // A new callback on the same activity receives the saved file through onImageSaved.
        activity.saveImage(new SaveImageCallback(activity));
    }

    @Override
    public final void onImageSaved(File file) {
        BaseActivity activity = this.activity;
        activity.getClass();
        try {
        // A missing file reports failure; an existing one is copied to the gallery before the
        // success message. A failed copy reports failure too.
        if (file.exists()) {
            FileSaver.saveToGallery(activity, file.getAbsolutePath());
            activity.showToast("保存成功");
            
        } else {
            activity.showToast("保存失败");
        }   
            
        } catch (Exception e) {
            activity.showToast("保存失败");
        }  
    }

    /**
     * The activity is needed both to start the save and to show toasts afterwards.
     */
    public SaveImageCallback(CommunityResultActivity activity) {
        this.activity = activity;
    }
}
