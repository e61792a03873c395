package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a screen made of a tab strip paired with a ViewPager2, plus one image and two
 * texts.
 */
public final class ActivityMakingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The TabLayout and the ViewPager2 arrive as separate references. Any linking between the two
     * happens outside this binding.
     */
    public ActivityMakingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TabLayout tabLayout, @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.viewPager = viewPager;
    }

    /**
     * Returns the LinearLayout root supplied to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
