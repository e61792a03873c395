package com.welritix.cn.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the files screen: a refresh layout wrapping a list, plus one text view, all
 * fixed at construction.
 */
public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are stored exactly as passed; no lookup or check happens here.
   */
  public FragmentFilesBinding(@NonNull RelativeLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Returns the RelativeLayout passed as root, which hosts the refresh layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
