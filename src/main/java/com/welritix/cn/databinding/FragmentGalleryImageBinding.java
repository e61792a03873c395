package com.welritix.cn.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * View binding for the gallery image screen: a banner, a tab strip and a ViewPager2 under one
 * RelativeLayout.
 */
public final class FragmentGalleryImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The textView argument is accepted but kept in no field.
   */
  public FragmentGalleryImageBinding(@NonNull RelativeLayout root, @NonNull Banner banner,
      @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout passed as root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
