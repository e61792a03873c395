/*
 * Binds the fragment_gallery_image layout. inflate looks up a Banner, a TabLayout, a TextView and
 * a ViewPager2 below a RelativeLayout root and passes them to the constructor, which only stores
 * them. If any of the four is absent, inflate throws with the resource name of the first one not
 * found.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welritix.cn.R;
import com.youth.banner.Banner;

public final class FragmentGalleryImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvTitle;

  /**
   * The TextView argument sits between tabLayout and viewPager in the parameter list but is stored
   * as tvTitle. Callers must pass arguments in this parameter order, which differs from the order
   * of the fields.
   */
  public FragmentGalleryImageBinding(@NonNull RelativeLayout root, @NonNull Banner banner,
      @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tvTitle = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true it must be
    // non-null for the addView below.
    View rootView = inflater.inflate(R.layout.fragment_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The first view missing from the layout is reported by its resource name.
    int id;
    // The lookup order is banner, tabLayout, tvTitle, viewPager. If banner and tabLayout exist but
    // tvTitle does not, id is left at R.id.tvTitle and viewPager is never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentGalleryImageBinding((RelativeLayout) rootView, banner, tabLayout, textView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
