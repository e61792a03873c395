package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Binding whose root is a RelativeLayout. The list is the third-party PullLoadMoreRecyclerView,
 * not a plain RecyclerView, so its API differs.
 */
public final class ActivityCommunityRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  public ActivityCommunityRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView,
      @NonNull PullLoadMoreRecyclerView pullLoadMoreRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
