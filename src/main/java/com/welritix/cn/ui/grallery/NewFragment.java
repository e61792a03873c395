/*
 * Follows the same paging flow as the hot list but requests items flagged isNew, shown in a
 * two-column staggered grid built from the hot-list binding and HotAdapter. onCreateView wires the
 * list and listeners, loads page 1 through loadData(false), and subscribes to the
 * refresh_community event channel for the view's lifetime. loadData moves pageNum and requests ten
 * items. It replaces or extends items on success, and on completion stops the loading dialog and
 * the matching refresh or load-more indicator.
 */
package com.welritix.cn.ui.grallery;

import app.util.CommonUtils;

import com.welritix.cn.loading.LoadingProgressDialog;

import app.net.ApiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.databinding.FragmentHotBinding;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.callbacks.MultiCallbackAdapter;

import app.ui.callbacks.CallbackDispatcher;

import app.clicks.NewFragmentObserver;

import app.task.EventBus;

public class NewFragment extends BaseFragment {
    public com.welritix.cn.databinding.FragmentHotBinding binding;

    public ArrayList items = new ArrayList();
    public HotAdapter adapter;
    /**
     * Page last requested, from 1 upward; it is raised before each load-more request and lowered
     * again on failure.
     */
    public int pageNum;
    public static final int INITIAL_INDEX = 0;

    public final void loadData(boolean loadMore) {
        if (loadMore) {
            pageNum = pageNum + 1;
        }else {
            // A reset always asks for page 1 whatever page was reached, and onSuccess then clears
            // items before adding.
            pageNum = INITIAL_INDEX + 1;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        // Only this key differs from the hot-list request.
        map.put("isNew", true);
        CommonUtils.createApiService().loadData(map).observe(getViewLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object data) {
                ApiResponse response = (ApiResponse) data;
                if (response != null) {
                    ArrayList dataList = (ArrayList) response.getData();
                    if (dataList != null) {
                        // Clears only on a reset, so a load-more appends; for example, 10 shown
                        // items plus a page of 10 gives 20.
                        if (!loadMore) {
                            items.clear();
                        }
                        if (!dataList.isEmpty()) {
                            items.addAll(dataList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public final void onFail(String errorMsg) {
                pageNum = pageNum - 1;
            }

            @Override
            public final void onComplete() {
                // The branch uses the loadMore value captured at the call, so a refresh and a
                // load-more in flight together each stop their own indicator.
                LoadingProgressDialog.dismissLoading();
                if (loadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        }));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHotBinding.inflate(inflater, container);

        adapter = new HotAdapter(getActivity(), items);
        RecyclerView recyclerView = binding.recyclerView;
        // 设置瀑布流布局
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); // 两列，垂直方向
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new MultiCallbackAdapter(this, 2));
        binding.refreshLayout.setOnLoadMoreListener(new CallbackDispatcher(this, 4));

        loadData(false);

        // Registered with the view lifecycle owner, so the subscription ends with the view and a
        // rebuilt view subscribes again.
        EventBus.Channels.INSTANCE.getChannel("refresh_community").observe(getViewLifecycleOwner(), new NewFragmentObserver(this));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        // Released because the fragment can outlive its view hierarchy.
        binding = null;
    }
}
