package com.welritix.cn.ui.home.image;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.R;
import com.welritix.cn.arch.GenericObserver;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.databinding.ActivityImageResultBinding;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.view.gallery.ScreenAspectPagerSnapHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.callbacks.ActionClickListener;
import app.imageresult.ImageResultLoadObserver;
import app.imageresult.ShareResultObserver;
import app.util.CommonUtils;
import galneLix.ActivityActionListener;
import helper.AppHelper;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import permission.PermissionCallback;

/**
 * One finished work ("record" extra, or the "info" extra's record): its result images in a
 * snapping list with a counter and the prompt, with save and share buttons. Opened with
 * "getReward", a share also claims the share reward. ImageResultLoadObserver fills the screen
 * once the record has loaded.
 */
public class ImageResultListActivity extends BaseActivity {

    public ActivityImageResultBinding binding;

    public FileInfo.TemplateListBean template;

    public final ArrayList<String> imagePaths = new ArrayList<>();

    /** Index of the snapped image in imagePaths. */
    public int currentIndex;

    /**
     * From the "getReward" extra, false when absent. Only when it is true does a share also claim
     * the reward.
     */
    public boolean getReward;

    /** Every listener added to the list is kept here so onDestroy can remove it. */
    public final ArrayList<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();

    public final ScreenAspectPagerSnapHelper snapHelper = new ScreenAspectPagerSnapHelper();

    /** Settles the first snap once the first item is laid out; ends on pause. */
    public GenericObserver resumeObserver;

    /** Follows the snapped item with currentIndex and the counter; ends on destroy. */
    public GenericObserver destroyObserver;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getReward = getIntent().getBooleanExtra("getReward", false);
        binding.secondImageView.setOnClickListener(new ActivityActionListener(this, 5));
        // app.clicks.ActionClickListener is spelled out because the imported
        // app.callbacks.ActionClickListener holds the simple name.
        binding.fifthTextView.setOnClickListener(new app.clicks.ActionClickListener(this, 4));
        // One instance serves every share tap and is invoked by hand below.
        ActionClickListener share = new ActionClickListener(this, 5);
        binding.sixthTextView.setOnClickListener(v -> {
            if (getReward) {
                // Share reward: proType 1, rewardType 2 (1 is a video, 3 a store rating).
                HashMap<String, Object> params = new HashMap<>(2);
                params.put("proType", 1);
                params.put("rewardType", 2);
                // The reward request is fired and the share goes on at once, without waiting for
                // ShareResultObserver.
                CommonUtils.createApiService().requestReward(params)
                        .observe(this, new BaseObserver<>(new ShareResultObserver(this)));
            }
            share.onClick(v);
        });

        // The cancellable is set before the listener is added, so completion or disposal on pause
        // always removes it. After the first item's layout, a 1-pixel smoothScrollBy moves the
        // list so the snap helper settles it.
        resumeObserver = new GenericObserver(Completable.create(emitter -> {
            FirstItemLayoutListener listener = new FirstItemLayoutListener(this, emitter);
            ViewTreeObserver observer = binding.recyclerView.getViewTreeObserver();
            emitter.setCancellable(new LayoutListenerCancellable(observer, listener));
            observer.addOnGlobalLayoutListener(listener);
        }).subscribe(() -> binding.recyclerView.smoothScrollBy(1, 0)), Lifecycle.Event.ON_PAUSE);
        // LATEST keeps only the newest snapped view when the subscriber falls behind.
        destroyObserver = new GenericObserver(Flowable.<View>create(emitter -> {
            ItemChangeHelper helper = new ItemChangeHelper(emitter, snapHelper, false);
            binding.recyclerView.addOnScrollListener(helper);
            // Disposal on destroy removes this scroll listener.
            emitter.setCancellable(() -> binding.recyclerView.removeOnScrollListener(helper));
        }, BackpressureStrategy.LATEST).subscribe(view -> {
            // May be NO_POSITION (-1) for a view being removed. The counter shows index plus one,
            // so the third of five images shows 3 and 5.
            currentIndex = binding.recyclerView.getChildViewHolder(view).getBindingAdapterPosition();
            binding.firstTextView.setText(getString(R.string.tip_select_index_image, currentIndex + 1, imagePaths.size()));
        }), Lifecycle.Event.ON_DESTROY);

        queryRecord()
                .observe(this, new BaseObserver<>(new ImageResultLoadObserver(this)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the scroll listeners, so the list keeps no callbacks into this activity.
        // Clearing the list stops them from being removed twice.
        for (RecyclerView.OnScrollListener listener : scrollListeners) {
            binding.recyclerView.removeOnScrollListener(listener);
        }
        scrollListeners.clear();
    }

    /** Asks for the storage permission; the callback goes on with the save. */
    public final void checkPermission(PermissionCallback callback) {
        new AppHelper().requestPermissions(this, callback,
                new ArrayList<>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE)), "", "");
    }

    /** Downloads the snapped image and hands over the file (BaseActivity.downloadImage). */
    public final void loadImage(FileCallback callback) {
        // Before the record loads, nothing is downloaded and the callback is never called.
        if (imagePaths.isEmpty()) {
            return;
        }
        // currentIndex must be a valid index into imagePaths, or get throws.
        downloadImage(imagePaths.get(currentIndex), callback);
    }
}
