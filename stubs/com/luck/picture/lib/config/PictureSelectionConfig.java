package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the one shared selection setting; only the settings the app writes or reads. */
public final class PictureSelectionConfig {
    public int chooseMode = 1;
    public boolean camera;
    public int themeStyleId;
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int maxVideoSelectNum = 1;
    public int minVideoSelectNum;
    public int videoQuality = 1;
    public int cropCompressQuality = 90;
    public int videoMaxSecond;
    public int videoMinSecond;
    public int recordVideoSecond = 60;
    public int imageSpanCount = 4;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public int cropWidth;
    public int cropHeight;
    public int compressQuality = 80;
    public long filterMaxFileSize;
    public long filterMinFileSize = 1024;
    public boolean isWeChatStyle;
    public boolean isUseCustomCamera;
    public boolean isCompress;
    public boolean isCamera = true;
    public boolean isGif;
    public boolean enablePreview;
    public boolean enableCrop;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public int circleDimmedColor;
    public int circleDimmedBorderColor;
    public int circleStrokeWidth;
    public boolean showCropFrame;
    public boolean showCropGrid;
    public boolean hideBottomControls;
    public boolean rotateEnabled;
    public boolean scaleEnabled;
    public boolean isDragFrame;
    public boolean isWithVideoImage;
    public boolean isMultipleSkipCrop;
    public boolean isChangeStatusBarFontColor;
    public int cropTitleBarBackgroundColor;
    public int cropStatusBarColorPrimaryDark;
    public int cropTitleColor;
    public String renameCropFileName;
    public String cameraPath;
    public boolean isCallbackMode;
    public UCropOptions uCropOptions;
    // Reset by the app's own inlined getCleanInstance() copy (app.ui.callbacks.CallbackDispatcher).
    public boolean isSingleDirectReturn, focusAlpha, isCameraAroundState, isAndroidQTransform;
    public boolean isMultipleRecyclerAnimation, zoomAnim, isOriginalControl, isWebp, isBmp;
    public boolean enPreviewVideo, enablePreviewAudio, checkNumMode, openClickSound, previewEggs;
    public boolean synOrAsy, returnEmpty, isNotPreviewDownload, isCheckOriginalImage;
    public boolean isOpenStyleNumComplete, isOpenStyleCheckNumMode, isPageStrategy = true;
    public boolean isFilterInvalidFile, isMaxSelectEnabledMask, isAutomaticTitleRecyclerTop = true;
    public boolean isAndroidQChangeWH, isAndroidQChangeVideoWH, isQuickCapture = true;
    public boolean isFallbackVersion, isFallbackVersion2, isFallbackVersion3;
    public int language = -1, recordVideoMinSecond, titleBarBackgroundColor, pictureStatusBarColor;
    public int upResId, downResId, cameraMimeType = -1, pageSize = 60, animationMode = -1;
    public int overrideWidth, overrideHeight;
    public float filterFileSize = -1, sizeMultiplier = 0.5f;
    public String compressSavePath, suffixType, specifiedFormat, renameCompressFileName;
    public String cameraFileName, outPutCameraPath, originalPath;
    public List<LocalMedia> selectionMedias;
    public static ImageEngine imageEngine;
    public static OnResultCallbackListener<LocalMedia> listener;

    private static final class InstanceHolder {
        private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();
    }

    public static PictureSelectionConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Unlike the library, which first resets every setting to its default, this returns the shared
     * instance with all earlier settings kept.
     */
    public static PictureSelectionConfig getCleanInstance() {
        return InstanceHolder.INSTANCE;
    }
}
