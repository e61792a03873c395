/*
 * Binds the activity_community_record layout to its root RelativeLayout, an ImageView and a
 * PullLoadMoreRecyclerView. inflate looks up imageView and then pullLoadMoreRecyclerView. If
 * either is absent, it resolves that id to its resource name and throws NullPointerException.
 * Otherwise it hands all three views to the constructor, which only stores them.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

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

  @NonNull
  public static ActivityCommunityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_community_record, null, false);
    // The first view missing from the layout is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break out of this block it still holds the id
    // that failed. For example, if imageView exists but pullLoadMoreRecyclerView does not, the
    // message names pullLoadMoreRecyclerView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.pullLoadMoreRecyclerView;
      PullLoadMoreRecyclerView pullLoadMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadMoreRecyclerView == null) {
        break missingId;
      }
      return new ActivityCommunityRecordBinding((RelativeLayout) rootView, imageView,
          pullLoadMoreRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
