/*
 * Binds the fragment_hot layout, whose root is a SmartRefreshLayout, together with one required
 * RecyclerView. This inflate takes no attach flag and never adds the view to the parent, so any
 * attaching is left to the caller.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * refreshLayout is the same object as rootView, because inflate passes the root for both
   * arguments.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHotBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    // The cast comes before the lookup, so a root of another type throws ClassCastException before
    // any missing-view check runs.
    SmartRefreshLayout rootView = (SmartRefreshLayout) root;

    // recycler_view is the only child that is looked up; if it is absent the exception carries
    // that id's resource name.
    View recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          root.getResources().getResourceName(R.id.recycler_view)));
    }
    return new FragmentHotBinding(rootView, rootView, (RecyclerView) recyclerView);
  }

}
