package com.welritix.cn.ui.grallery;

import android.Manifest;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.data.MakeSameBean;
import com.welritix.cn.databinding.ActivityCommunityResultBinding;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.view.gallery.ScreenAspectPagerSnapHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks.ActionClickListener;
import app.clicks.TemplateListObserver;
import app.task.EventBus;
import galneLix.ActivityActionListener;
import helper.AppHelper;
import io.reactivex.rxjava3.core.Observable;
import permission.PermissionCallback;

/**
 * One community record ("record" extra, or the record of the "info" extra): its result images in a
 * snapping carousel with a page counter, the author, style and prompt, and save, share and
 * "make same" buttons. TemplateListObserver fills the screen once the record has loaded.
 */
public class CommunityResultActivity extends BaseActivity {

    /**
     * Starting image, and the scroll target that PositionModel emits.
     */
    public static final int DEFAULT_INDEX = 0;

    public ActivityCommunityResultBinding binding;

    public FileInfo.TemplateListBean template;

    public final ArrayList<String> imageUrls = new ArrayList<>();

    /** Index of the snapped image in imageUrls. */
    public int currentPosition = DEFAULT_INDEX;

    /** Every listener added to the list is kept here so onDestroy can remove it. */
    public final ArrayList<RecyclerView.OnScrollListener> scrollCallbacks = new ArrayList<>();

    public final ScreenAspectPagerSnapHelper snapHelper = new ScreenAspectPagerSnapHelper();

    public final PositionModel viewModel = new PositionModel();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommunityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.firstImageView.setOnClickListener(new ActivityActionListener(this, 1));
        binding.firstLinearLayout.setOnClickListener(v -> makeSame());
        // app.clicks.ActionClickListener is written out in full because the imported
        // app.callbacks.ActionClickListener holds the simple name.
        binding.secondLinearLayout.setOnClickListener(new app.clicks.ActionClickListener(this, 0));
        binding.thirdLinearLayout.setOnClickListener(new ActionClickListener(this, 2));

        // The LiveData delivers only while this activity is at least started, and drops the
        // observer on destroy.
        queryRecord()
                .observe(this, new BaseObserver<>(new TemplateListObserver(this)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the scroll listeners, so the list keeps no callbacks into this activity.
        // Clearing the list stops them from being removed twice.
        for (RecyclerView.OnScrollListener listener : scrollCallbacks) {
            binding.recyclerView.removeOnScrollListener(listener);
        }
        scrollCallbacks.clear();
    }

    /** Opens the draw tab filled with this record's prompt, model, style and size. */
    public final void makeSame() {
        // Does nothing until the record has loaded.
        if (template == null) {
            return;
        }
        // First style id, or 0 when styleList is null or empty.
        int style = template.styleList == null || template.styleList.isEmpty() ? 0 : template.styleList.get(0);
        EventBus.Channels.INSTANCE.getChannel("EVENT_MAKE_SAME").setValue(
                new MakeSameBean(template.modelType, style, template.sizeId, template.getUserPrompt()));
        finish();
    }

    /** Asks for the storage permission; the callback goes on with the save or share. */
    public final void checkPermission(PermissionCallback callback) {
        new AppHelper().requestPermissions(this, callback,
                new ArrayList<>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE)), "", "");
    }

    public final void saveImage(ImageSaveListener listener) {
        // The listener gets the same file as loadImage, which may not exist after a failed
        // download. Nothing happens while no image has loaded.
        loadImage(listener::onImageSaved);
    }

    /** Downloads the snapped image and hands over the file (BaseActivity.downloadImage). */
    public final void loadImage(FileCallback callback) {
        // Before the record loads, nothing is downloaded and the callback is never called.
        if (imageUrls.isEmpty()) {
            return;
        }
        // currentPosition must be a valid index into imageUrls, or get throws.
        downloadImage(imageUrls.get(currentPosition), callback);
    }

    /**
     * Same shape as FileCallback, so saveImage can pass onImageSaved as one.
     */
    public interface ImageSaveListener {
        void onImageSaved(File file);
    }

    /** The position the list scrolls to once its first item is laid out, as the second of a pair. */
    public static final class PositionModel {
        /**
         * One fixed pair, ("position", 0), emitted again to each subscriber.
         */
        public final Observable<Pair<String, Integer>> api = Observable.just(new Pair<>("position", DEFAULT_INDEX));
    }
}
