/*
 * Binds the fragment_files layout. inflate inflates it, optionally adds it to the parent, and then
 * looks up three required children in a fixed order: a SmartRefreshLayout, a RecyclerView and a
 * TextView. When all three are found they go with the root into the constructor, which only stores
 * them. The first one not found stops the lookup, and its resource name is reported in a
 * NullPointerException.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welritix.cn.R;

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public FragmentFilesBinding(@NonNull RelativeLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true a null parent
    // makes the addView below throw.
    View rootView = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The first view missing from the layout is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // searching for, and the lookups after it are skipped. For example, if refreshLayout is
    // present and recyclerView is absent, id ends as R.id.recyclerView and textView is never
    // looked up.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFilesBinding((RelativeLayout) rootView, refreshLayout, recyclerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
