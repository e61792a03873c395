/*
 * Shows the signed-in user's history as a two-column grid that pulls to refresh and loads more at
 * the bottom. loadHistory is the central path: it asks the API for pages of 10 entries, replaces
 * the list on a refresh and appends to it on load-more, then tells the adapter to redraw.
 * historyList is the same object the adapter reads, so any change made here must be followed by
 * notifyDataSetChanged. onCreateView wires the adapter, the refresh listeners and three event-bus
 * channels, all observed against the view's lifecycle. Becoming visible again triggers a fresh
 * load.
 */
package com.welritix.cn.ui.files;

import app.util.CommonUtils;

import com.welritix.cn.loading.LoadingProgressDialog;

import app.net.ApiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.databinding.FragmentFilesBinding;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.ui.callbacks.IndexedObserver;
import app.ui.callbacks.CallbackDispatcher;

import app.task.EventBus;

public class FilesFragment extends BaseFragment{
    public FragmentFilesBinding binding;
    public int pageNum;

    /**
     * A logged-out user gets an emptied list and a stopped indicator, with no request sent. When
     * logged in, pageNum picks the page: a refresh sets it to 1, and each load-more adds one (1,
     * 2, 3).
     */
    public final void loadHistory(final boolean loadMore) {
        if (!AccountSp.isLogin()) {
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
            if (loadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishRefresh();
            }
        } else {
            if (loadMore) {
                pageNum++;
            } else {
                pageNum = 1;
            }

            // Fixed page size of 10; the server is asked for entries 10*(pageNum-1)+1 onward, so
            // page 3 starts at entry 21.
            HashMap<String, Object> reqBody = new HashMap<>();
            reqBody.put("pageSize", 10);
            reqBody.put("pageNum", pageNum);

            CommonUtils.createApiService()
                    .queryHistory(reqBody)
                    .observe(getViewLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
                        @Override
                        public final void onSuccess(Object result) {
                            // A null response or null payload leaves the list and empty-text
                            // untouched.
                            ApiResponse data = (ApiResponse) result;
                            if (data != null && data.getData() != null) {
                                // Clearing only on refresh means page 1 replaces old rows, while
                                // later pages extend them.
                                if (!loadMore) {
                                    historyList.clear();
                                }
                                // An empty page adds nothing, but after a refresh the list is
                                // still cleared, so a user with no history ends up with an empty
                                // grid.
                                if (!((ArrayList) data.getData()).isEmpty()) {
                                    historyList.addAll((Collection) data.getData());
                                }

                                // The empty-state text is shown only when no entries remain after
                                // merging this page.
                                if (historyList.size() > 0) {
                                    binding.textView.setVisibility(View.GONE);
                                } else {
                                    binding.textView.setVisibility(View.VISIBLE);
                                }

                                historyAdapter.notifyDataSetChanged();
                            }
                        }

                        // Example: load-more moves pageNum from 2 to 3, the call fails, and
                        // pageNum goes back to 2.
                        @Override
                        public final void onError(String e) {
                            // Undoes the increment from a load-more, so the same page is asked for
                            // again next time; a fresh load keeps page 1.
                            if (loadMore) {
                                pageNum--;
                            }
                        }

                        // Stops whichever indicator matches the kind of load that started, and
                        // hides the loading popup.
                        @Override
                        public final void onFinish() {
                            LoadingProgressDialog.hideLoadingPopup();
                            if (loadMore) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }));
        }
    }

    public static final int INITIAL_PAGE = 0;

    /**
     * Handed to the adapter by reference in onCreateView, so the adapter and fragment share one
     * list.
     */
    public final ArrayList<FileInfo.TemplateListBean> historyList = new ArrayList<>();
    public HistoryAdapter historyAdapter;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilesBinding.inflate(inflater, container, false);

        // All three channels use the same observer index, 2, with this fragment.
        EventBus.Channels.INSTANCE.getChannel("LOGIN")
                .observe(getViewLifecycleOwner(), new IndexedObserver(this, 2));
        EventBus.Channels.INSTANCE.getChannel("create_success").observe(getViewLifecycleOwner(), new IndexedObserver(this, 2));
        EventBus.Channels.INSTANCE.getChannel("create_failed").observe(getViewLifecycleOwner(), new IndexedObserver(this, 2));
        historyAdapter = new HistoryAdapter(requireActivity(), historyList);
        // Set after construction; the adapter keeps this callback in a public field.
        historyAdapter.listener = new FilesHistoryListener(this);

        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 1));
        binding.refreshLayout.setOnLoadMoreListener(new androidx.camera.core.impl.LoadMoreTabListener(this, 6));
        // Two columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.recyclerView.setAdapter(historyAdapter);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment keeps no views once its view is gone; code that touches binding
        // must run only while the view exists.
        binding = null;
    }

    @Override
    public final void onHiddenChanged(boolean enterHidden) {
        super.onHiddenChanged(enterHidden);
        // Each time the fragment is shown, the list is reloaded from page 1.
        if (!enterHidden) {
            loadHistory(false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
