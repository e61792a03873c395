package com.welritix.cn.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * View binding for the dashboard fragment: holds the root layout and a pull-to-load-more list,
 * both fixed at construction.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  public FragmentDashboardBinding(@NonNull RelativeLayout root,
      @NonNull PullLoadMoreRecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same RelativeLayout passed as root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
