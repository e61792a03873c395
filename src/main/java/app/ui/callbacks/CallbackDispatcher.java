/*
 * Routes callbacks from dialogs, refresh layouts, file savers and a picture picker to one UI
 * target, with kind choosing what target is cast to and what happens. onConfirm logs the user out,
 * onRefresh and onLoadMore reload lists, onFileReady shares or saves a ready image, and
 * openPictureSelector rewrites the shared PictureSelectionConfig and opens the picker for a
 * HomeFragment. The instance keeps no state besides its two final fields, so each call casts
 * target afresh, and a target of the wrong class fails with ClassCastException at the cast.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welritix.MainApplication;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.ui.files.FilesFragment;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.grallery.HotFragment;
import com.welritix.cn.ui.grallery.NewFragment;
import com.welritix.cn.ui.history.HistoryAdapter;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import com.welritix.cn.ui.me.MeFragment;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.projects.DeleteAllTask;
import app.projects.ProjectSaver;
import app.device.AppUtils;
import selsaRia.MessageDialog;
import app.task.EventBus;
import app.task.FileSaver;
import app.task.ImageLoader;
import app.task.PrefsStore;
import app.task.ThreadUtil;
import ui.home.adapter.ImagePickResultCallback;

public final class CallbackDispatcher
        implements MessageDialog.ConfirmListener, OnLoadMoreListener,
        HistoryAdapter.AdapterListener, OnRefreshListener, BaseActivity.FileCallback {

    /**
     * Chooses the branch per callback: in onConfirm 0 means MainActivity and anything else
     * MeFragment, in onRefresh 1 means FilesFragment and anything else HotFragment, and in
     * onFileReady 2 means CommunityResultActivity and anything else ImageResultListActivity.
     * Example: kind 1 passed to onConfirm takes the MeFragment branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each method, so it must be of the class the chosen branch
     * expects.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                // getClass() is called only for its side effect: a null target throws
                // NullPointerException here, before the task is queued or preferences are cleared.
                activity.getClass();

                ProjectSaver dao = MainApplication.boostedAppDao;
                dao.getClass();
                // The delete task runs off the calling thread, so logout does not wait for it.
                ThreadUtil.runAsync(new DeleteAllTask(dao));

                // The login flag is written after clearAll, so it is the last write in this path;
                // in the other order the clear could remove it.
                PrefsStore.clearAll();
                PrefsStore.putBoolean("isLogin", false);
                // Views refresh at once, while the delete task may still be running.
                activity.refreshUserViews();
                break;
            }
            default: {
                MeFragment fragment = (MeFragment) target;
                fragment.getClass();

                PrefsStore.clearAll();
                PrefsStore.putBoolean("isLogin", false);

                // Unlike the MainActivity branch, logout is also published as false on the LOGIN
                // channel for its observers, and saved projects are not deleted.
                EventBus.Channels.INSTANCE.getChannel("LOGIN")
                        .setValue(false);

                fragment.updateUserInfo();
                break;
            }
        }
    }

    /**
     * Needs target to be a HomeFragment; isCamera only feeds selection.camera, which decides the
     * launch screen below.
     */
    public void openPictureSelector(boolean isCamera) {
        HomeFragment homeFragment = (HomeFragment) target;
        // 取当前选中尺寸的宽高
        int width = 0, height = 0;
        // The first bean with isSelect set wins; with no selected size, width and height stay 0.
        // Example: an unselected bean followed by a selected 1080 by 1920 bean gives width 1080
        // and height 1920.
        for (int i = 0; i < homeFragment.sizes.size(); i++) {
            HomeInfo.SizeListBean sizeBean = (HomeInfo.SizeListBean) homeFragment.sizes.get(i);
            if (sizeBean.isSelect) {
                width = sizeBean.width;
                height = sizeBean.height;
                break;
            }
        }
        FragmentActivity activity = homeFragment.requireActivity();
        final WeakReference<Activity> ofActivity = new WeakReference<>(activity);
        // This reference always holds null, so the fragment branch below never runs and the
        // activity starts the picker.
        final WeakReference<Fragment> mFragment = new WeakReference<>(null);

        // 重置选择器配置，再按选中尺寸设置宽高
        PictureSelectionConfig selection = PictureSelectionConfig.getInstance();
        selection.chooseMode = 1;
        selection.camera = isCamera;
        selection.themeStyleId = R.style.picture_default_style;
        selection.selectionMode = 2;
        selection.maxSelectNum = 9;
        selection.minSelectNum = 0;
        selection.maxVideoSelectNum = 1;
        selection.minVideoSelectNum = 0;
        selection.videoQuality = 1;
        selection.language = -1;
        selection.cropCompressQuality = 90;
        selection.videoMaxSecond = 0;
        selection.videoMinSecond = 0;
        selection.filterFileSize = -1.0F;
        selection.recordVideoSecond = 60;
        selection.recordVideoMinSecond = 0;
        selection.compressQuality = 80;
        selection.imageSpanCount = 4;
        selection.isCompress = false;
        selection.isOriginalControl = false;
        selection.aspect_ratio_x = 0;
        selection.aspect_ratio_y = 0;
        selection.cropWidth = 0;
        selection.cropHeight = 0;
        selection.isCameraAroundState = false;
        selection.isWithVideoImage = false;
        selection.isAndroidQTransform = false;
        // isCamera, chooseMode, maxSelectNum, enableCrop and the crop fields are written again at
        // the end of this block, and those later values win.
        selection.isCamera = true;
        selection.isGif = false;
        selection.isWebp = true;
        selection.isBmp = true;
        selection.focusAlpha = false;
        selection.isCheckOriginalImage = false;
        selection.isSingleDirectReturn = false;
        selection.enablePreview = true;
        selection.enPreviewVideo = true;
        selection.enablePreviewAudio = true;
        selection.checkNumMode = false;
        selection.isNotPreviewDownload = false;
        selection.openClickSound = false;
        selection.isFallbackVersion = false;
        selection.isFallbackVersion2 = true;
        selection.isFallbackVersion3 = true;
        selection.enableCrop = false;
        selection.isWeChatStyle = false;
        // With isUseCustomCamera and isWeChatStyle both false, the launch choice below reduces to
        // the empty camera screen when camera is true and PictureSelectorActivity otherwise.
        selection.isUseCustomCamera = false;
        selection.isMultipleSkipCrop = true;
        selection.isMultipleRecyclerAnimation = true;
        selection.freeStyleCropEnabled = false;
        selection.circleDimmedLayer = false;
        selection.showCropFrame = true;
        selection.showCropGrid = true;
        selection.hideBottomControls = true;
        selection.rotateEnabled = true;
        selection.scaleEnabled = true;
        selection.previewEggs = false;
        selection.returnEmpty = false;
        selection.synOrAsy = true;
        selection.zoomAnim = true;
        selection.circleDimmedColor = 0;
        selection.circleDimmedBorderColor = 0;
        selection.circleStrokeWidth = 1;
        selection.isDragFrame = true;
        selection.compressSavePath = "";
        selection.suffixType = "";
        selection.cameraFileName = "";
        selection.specifiedFormat = "";
        selection.renameCompressFileName = "";
        selection.renameCropFileName = "";
        selection.selectionMedias = new ArrayList<>();
        selection.uCropOptions = null;
        selection.titleBarBackgroundColor = 0;
        selection.pictureStatusBarColor = 0;
        selection.cropTitleBarBackgroundColor = 0;
        selection.cropStatusBarColorPrimaryDark = 0;
        selection.cropTitleColor = 0;
        selection.upResId = 0;
        selection.downResId = 0;
        selection.isChangeStatusBarFontColor = false;
        selection.isOpenStyleNumComplete = false;
        selection.isOpenStyleCheckNumMode = false;
        selection.outPutCameraPath = "";
        selection.sizeMultiplier = 0.5F;
        selection.overrideWidth = 0;
        selection.overrideHeight = 0;
        selection.originalPath = "";
        selection.cameraPath = "";
        selection.cameraMimeType = -1;
        selection.pageSize = 60;
        selection.isPageStrategy = true;
        selection.isFilterInvalidFile = false;
        selection.isMaxSelectEnabledMask = false;
        selection.animationMode = -1;
        selection.isAutomaticTitleRecyclerTop = true;
        selection.isCallbackMode = false;
        selection.isAndroidQChangeWH = true;
        selection.isAndroidQChangeVideoWH = false;
        selection.isQuickCapture = true;
        // These later writes override the reset above: one image, no camera tile, cropping on, and
        // a crop box of the selected size. Example: a selected 1080 by 1920 size gives aspect
        // 1080:1920 and crop 1080 by 1920.
        selection.chooseMode = 1;
        selection.maxSelectNum = 1;
        selection.isCamera = false;
        selection.enableCrop = true;
        selection.aspect_ratio_x = width;
        selection.aspect_ratio_y = height;
        selection.cropWidth = width;
        selection.cropHeight = height;

        ImageLoader imageLoader = ImageLoader.getInstance();
        // imageEngine is static, so it is replaced only when a different loader is installed.
        if (PictureSelectionConfig.imageEngine != imageLoader) {
            PictureSelectionConfig.imageEngine = imageLoader;
        }

        ImagePickResultCallback resultCallback = new ImagePickResultCallback(homeFragment);

        // When this reports true, the method returns after the shared config has already been
        // rewritten; no listener is set and no screen opens.
        if (AppUtils.isRapidRepeat()) {
            return;
        }
        Activity activityContext = ofActivity.get();
        if (activityContext == null) {
            return;
        }

        // get() on a freshly made WeakReference returns resultCallback at once, and the static
        // listener field then holds it strongly.
        PictureSelectionConfig.listener = new WeakReference<>(resultCallback).get();
        // Set to true only here, after the listener is in place, replacing the false written in
        // the reset.
        selection.isCallbackMode = true;

        Intent launchIntent;
        // Both flags give the custom camera, and the first flag alone gives the empty camera
        // screen. Without the camera, PictureSelectorActivity is chosen.
        if (selection.camera && selection.isUseCustomCamera) {
            launchIntent = new Intent(activityContext, PictureCustomCameraActivity.class);
        } else {
            launchIntent = new Intent(activityContext,
                    selection.camera
                            ? PictureSelectorCameraEmptyActivity.class
                            : selection.isWeChatStyle
                            ? PictureSelectorWeChatStyleActivity.class
                            : PictureSelectorActivity.class);
        }

        Fragment fragment = mFragment.get();
        if (fragment != null) {
            fragment.startActivity(launchIntent);
        } else {
            activityContext.startActivity(launchIntent);
        }
        // Called right after startActivity so the picker's enter animation applies to this launch.
        activityContext.overridePendingTransition(
                R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
    }

    /**
     * Ignores refreshLayout and needs target to be a NewFragment; loading more passes true, while
     * the refresh path passes false to its fragments.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshNew();
    }

    public void refreshNew() {
        NewFragment newFragment = (NewFragment) target;
        newFragment.loadData(true);
    }

    public void onEmpty() {
    }

    /**
     * A missing file is skipped silently when sharing but reported with a toast when saving.
     */
    @Override
    public void onFileReady(File file) {
        switch (kind) {
            case 2: {
                CommunityResultActivity activity = (CommunityResultActivity) target;
                activity.getClass();

                try {
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // From Android N on, a file URI sent to another app raises
                        // FileUriExposedException, so a content URI from the FileProvider at
                        // authority packageName plus .fileprovider is shared instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // getUriForFile throws IllegalArgumentException for a file outside the
                            // provider's paths; the catch below swallows it and nothing is shown.
                            Uri contentUri = FileProvider.getUriForFile(activity,
                                    activity.getPackageName() + ".fileprovider", file);
                            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        } else {
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        }
                        intent.setType("image/*");
                        // setFlags replaces all flags, so it must come before addFlags; in the
                        // other order the read grant for the content URI would be dropped.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(
                                Intent.createChooser(intent, activity.getString(R.string.app_botn_share)));
                    }
                } catch (Exception ignored) {
                    // 分享失败时忽略
                }
                break;
            }
            default: {
                ImageResultListActivity activity = (ImageResultListActivity) target;
                activity.getClass();
                try {
                    // A missing file or a failed copy shows the failure toast.
                    if (file.exists()) {
                        // The success toast is reached only if saveToGallery returns without
                        // throwing.
                        FileSaver.saveToGallery(activity, file.getAbsolutePath());
                        activity.showToast("保存成功");
                    } else {
                        activity.showToast("保存失败");
                    }
                } catch (Exception ignored) {
                    activity.showToast("保存失败");
                }
                break;
            }
        }
    }

    /**
     * Delegates to the no-argument onRefresh, so the pull gesture and direct calls share one path.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    public void onRefresh() {
        // kind 1 reloads the FilesFragment history and any other kind reloads HotFragment; both
        // pass false, unlike onLoadMore.
        switch (kind) {
            case 1: {
                FilesFragment filesFragment = (FilesFragment) target;
                filesFragment.loadHistory(false);
                break;
            }
            default: {
                HotFragment hotFragment = (HotFragment) target;
                hotFragment.loadData(false);
                break;
            }
        }
    }
}
