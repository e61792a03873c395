package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds an image, a TabLayout and a ViewPager2 under a LinearLayout root.
 */
public final class ActivityPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * All four views are stored exactly as passed, in the order of the parameters.
     */
    public ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the LinearLayout given as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
