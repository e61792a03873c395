/*
 * Shows community records in a two-column list that supports pull-to-refresh and loading more,
 * fetching pages by number from the API service. A refresh resets to page 1 and replaces the
 * records, while a load more asks for the next page and appends to them. Results arrive through a
 * LiveData observer tied to the activity lifecycle, and the list widget's refresh state is ended
 * in onComplete.
 */
package com.welritix.cn.ui.me;

import app.util.CommonUtils;

import app.net.ApiCallback;

import android.os.Bundle;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityCommunityRecordBinding;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.clicks.ActionClickListener;
import app.me.listeners.CommunityLoadMoreListener;
import app.ui.callbacks.MultiCallbackAdapter;

public class CommunityRecordActivity extends BaseActivity {

    /**
     * Page numbers count from 1, because a refresh sets pageNo to FIRST_PAGE + 1.
     */
    public static final int FIRST_PAGE = 0;
    /**
     * Handed to the adapter at creation and then cleared and refilled in place, never replaced, so
     * the adapter sees changes after notifyDataSetChanged.
     */
    public ArrayList records = new ArrayList<>();
    public int pageNo;
    public CommunityRecordAdapter adapter;

    public ActivityCommunityRecordBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommunityRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageView.setOnClickListener(new ActionClickListener(this, 6));
        adapter = new CommunityRecordAdapter(this, records);
        adapter.clickListener = new MultiCallbackAdapter(this, 6);
        binding.pullLoadMoreRecyclerView.setGridLayout(2);
        binding.pullLoadMoreRecyclerView.setAdapter(adapter);
        binding.pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        binding.pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        binding.pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new CommunityLoadMoreListener(this));
        // The first load counts as a refresh: pageNo becomes 1 and the records are replaced.
        loadRecords(false);
    }

    /**
     * Example: after the first load pageNo is 1; a load more sends 2, and if that request fails
     * onError sets it back to 1, so the next load more asks for page 2 again.
     */
    public final void loadRecords(boolean loadMore) {
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = FIRST_PAGE + 1;
        }
        HashMap< String, Object > params = new HashMap<>(1);
        params.put("pageNo", pageNo);
        params.put("isCommunity", 2);
        CommonUtils.createApiService().getCommunityRecords(params)
                .observe(this, new BaseObserver<>(new ApiCallback() {

                    @Override
                    public final void onSuccess(Object result) {
                        ApiResponse data = (ApiResponse) result;
                        // A null response or null data returns without touching the records or the
                        // adapter.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // Only a refresh clears, and only after a successful answer, so a failed
                        // refresh keeps the old records on screen while a load more appends after
                        // them.
                        if (!loadMore) {
                            records.clear();
                        }
                        // An empty page adds nothing but still notifies the adapter; on a refresh
                        // this leaves the list empty.
                        if (!((ArrayList) data.getData()).isEmpty()) {
                            records.addAll((Collection) data.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public final void onComplete() {
                        // Ends the refresh or load-more whatever the answer was.
                        binding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public final void onError(String errorMsg) {
                        // only a failed "load more" advanced the page number
                        if (loadMore) {
                            pageNo--;
                        }
                    }
                }));
    }

}
