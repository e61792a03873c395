/*
 * Binds the fragment_dashboard layout to typed fields. inflate builds the view tree, optionally
 * adds it to a parent, then looks up its one required child, a PullLoadMoreRecyclerView, and
 * passes it with the root to the constructor. Callers go through inflate and then read root or
 * recyclerView; both fields are final, so a binding keeps pointing at the one tree it was built
 * from.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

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

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, and the
    // inflater returns the layout's own root rather than the parent. The addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The first view missing from the layout is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      PullLoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FragmentDashboardBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
