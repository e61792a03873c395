/*
 * Loads the hot image list page by page and shows it as a two-column staggered grid. onCreateView
 * wires the binding, adapter, layout and refresh/load-more listeners, then calls loadData(false).
 * loadData sets pageNum and requests ten items with isHot set. Its observer, bound to the view
 * lifecycle, fills items, notifies the adapter, and stops both the loading dialog and the matching
 * indicator.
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
import androidx.camera.core.impl.LoadMoreTabListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.databinding.FragmentHotBinding;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.callbacks.CallbackDispatcher;

public class HotFragment extends BaseFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; the request observer uses the view
     * lifecycle owner, so its callbacks stop before this becomes null.
     */
    public com.welritix.cn.databinding.FragmentHotBinding binding;

    /**
     * The adapter receives this same list, so loadData clears and appends to it in place before
     * notifying.
     */
    public ArrayList items = new ArrayList();
    public HotAdapter adapter;
    /**
     * Last page requested, counted from 1: a reset sets 1 and each load-more adds one, so a reset
     * followed by two load-mores gives 3.
     */
    public int pageNum;
    public static final int INITIAL_INDEX = 0;

    /**
     * true fetches the next page and appends, false resets the page number and replaces the list.
     */
    public final void loadData(boolean loadMore) {
        if (loadMore) {
            pageNum = pageNum + 1;
        }else {
            // A reset requests page 1, as NewFragment does.
            pageNum = INITIAL_INDEX + 1;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("isHot", true);
        CommonUtils.createApiService().loadData(map).observe(getViewLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object data) {
                // A null response or null list changes nothing; an empty list on a reset still
                // clears items, so the grid empties.
                ApiResponse response = (ApiResponse) data;
                if (response != null) {
                    ArrayList dataList = (ArrayList) response.getData();
                    if (dataList != null) {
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
                // Steps back the increment made before the request, so a failed load-more of page
                // 3 leaves pageNum at 2 and the next load-more retries page 3.
                pageNum = pageNum - 1;
            }

            @Override
            public final void onComplete() {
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

        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 3));
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreTabListener(this, 8));

        // Runs after the adapter exists because onSuccess calls adapter.notifyDataSetChanged.
        loadData(false);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        // Lets the views go while the fragment instance may live on.
        binding = null;
    }
}
