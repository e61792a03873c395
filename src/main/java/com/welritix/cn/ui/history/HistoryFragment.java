/*
 * Shows the user's history as a paged list that refreshes on pull and loads further pages on push.
 * Each request sends only a page number. Results go into dataList, the same list the adapter
 * reads, which is cleared on a refresh or extended on load-more before the adapter redraws. pageNo
 * is shared state that is stepped up before a load-more and stepped back if that request fails.
 * The first page loads when the view is created, and a "refresh_history" channel is observed for
 * the view's lifetime.
 */
package com.welritix.cn.ui.history;

import app.util.CommonUtils;

import com.welritix.cn.loading.LoadingProgressDialog;

import app.net.ApiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.databinding.FragmentDashboardBinding;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.ui.callbacks.CallbackDispatcher;

import mimeTro.HistoryLoadMoreListener;
import mimeTro.RefreshObserver;

import app.task.EventBus;

public class HistoryFragment extends BaseFragment {
  public static final int DEFAULT_VALUE = 0;
  public FragmentDashboardBinding binding;
  /**
   * Page last asked for: 0 until the first loadData(false) sets it to 1, then 2, 3 and so on with
   * each load-more.
   */
  public int pageNo;
  public ArrayList dataList = new ArrayList<>();
  public HistoryAdapter adapter;


  // Loads one page of history: the next page when loadMore is true, otherwise page 1 replacing the list.
  public final void loadData(boolean loadMore) {
    if (loadMore) {
      pageNo++;
    } else {
      pageNo = 1;
    }
    HashMap<String, Object> map = new HashMap<>();
    // For example, after a refresh and one load-more this sends 2.
    map.put("pageNo", pageNo);
    CommonUtils.createApiService().getHistory(map)
            .observe(getViewLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
      @Override
      public final void onSuccess(Object result) {
        ApiResponse response = (ApiResponse) result;
        // A null response or null data leaves the list and the adapter untouched.
        if (response != null && response.getData() != null) {
          // Old rows go only on a refresh, so an empty first page leaves the list empty, while an
          // empty later page keeps what is shown.
          if (!loadMore) {
            dataList.clear();
          }
          if (!((ArrayList) response.getData()).isEmpty()) {
            dataList.addAll((Collection) response.getData());
          }
          // Needed because the adapter holds this same list and only sees the change when
          // notified.
          adapter.notifyDataSetChanged();
        }
      }

      @Override
      public final void onError(String error) {
        // a load-more page was not loaded, so step the counter back; a refresh keeps page 1
        if (loadMore) {
          // For example, a failed request for page 3 puts the counter back to 2, so the next
          // load-more asks for page 3 again.
          pageNo--;
        }
      }

      @Override
      public final void onComplete() {
        LoadingProgressDialog.hideLoading();
        // Ends the refresh or load-more whatever the answer was.
        binding.recyclerView.setPullLoadMoreCompleted();
      }
    }));
  }

  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentDashboardBinding.inflate(inflater, container, false);
    // Set up with the host activity before the first request, whose onComplete hides it.
    LoadingProgressDialog.init(requireActivity());

    // False when the host activity's intent has no getReward extra.
    boolean isReward = requireActivity().getIntent().getBooleanExtra("getReward", false);
    // The adapter must exist before loadData runs, because the success callback notifies it about
    // changes to the shared dataList.
    adapter = new HistoryAdapter(getActivity(), dataList, isReward);
    adapter.listener = new CallbackDispatcher(this, 5);
    binding.recyclerView.setGridLayout(2);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setPullRefreshEnable(true);
    binding.recyclerView.setPushRefreshEnable(true);
    binding.recyclerView.setOnPullLoadMoreListener(new HistoryLoadMoreListener(this));
    loadData(false);
    EventBus.Channels.INSTANCE.getChannel("refresh_history")
            .observe(getViewLifecycleOwner(), new RefreshObserver(this));
    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Released with the view; requests and the refresh channel are observed through the view's
    // lifecycle owner, which belongs to this same view.
    binding = null;
  }
}
