package com.welritix.cn.ui.home.image;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welritix.cn.R;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.data.ImageChooseBean;
import com.welritix.cn.databinding.ActivityImageChooseBinding;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.ActionClickListener;
import app.net.ApiCallback;
import app.util.CommonUtils;

/**
 * The result images of the task in the "taskId" extra, in a grid where each image can be selected;
 * the counter shows how many of them are selected.
 */
public class ImageChooseListActivity extends BaseActivity {

    public ActivityImageChooseBinding binding;

    /** Every result image with its selection state. */
    public final ArrayList<ImageChooseBean> selectedFiles = new ArrayList<>();

    public ImageChooseListAdapter adapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageView.setOnClickListener(new ActionClickListener(this, 4));
        // The adapter shares selectedFiles, so adding to the list and notifying is enough to
        // refresh the grid.
        adapter = new ImageChooseListAdapter(selectedFiles);
        adapter.listener = new ItemSelectListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);

        HashMap<String, String> params = new HashMap<>();
        // A missing "taskId" extra puts a null taskId in params.
        params.put("taskId", getIntent().getStringExtra("taskId"));
        // A raw ApiCallback, so the result is cast to ApiResponse by hand.
        CommonUtils.createApiService().queryTaskResultLive(params).observe(this, new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResponse response = (ApiResponse) result;
                // Without data, the grid stays empty and the counter keeps its layout text.
                if (response == null || response.getData() == null) {
                    return;
                }
                // Each result URL becomes a new, unselected item.
                for (String url : ((FileInfo.TemplateListBean) response.getData()).getResultUrls()) {
                    ImageChooseBean bean = new ImageChooseBean();
                    bean.imgUrl = url;
                    selectedFiles.add(bean);
                }
                // The list has gone from empty to full, so the whole data set is refreshed.
                adapter.notifyDataSetChanged();
                // Nothing is selected yet, so the counter starts at 0 of n, for example 0 and 4
                // for four images.
                binding.countText.setText(getString(R.string.tip_select_image, 0, selectedFiles.size()));
            }
        }));
    }

    /** The adapter's listener: it lets a tapped item reach this activity. */
    public static final class ItemSelectListener implements ImageChooseListAdapter.OnItemSelectListener {
        /**
         * Holds the activity for ActionClickListener to reach; the interface itself has no
         * methods.
         */
        public final ImageChooseListActivity activity;

        public ItemSelectListener(ImageChooseListActivity activity) {
            this.activity = activity;
        }
    }
}
