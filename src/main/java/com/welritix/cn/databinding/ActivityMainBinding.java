package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the main screen's views. The root is a DrawerLayout, and getRoot hands that back to
 * whoever attaches this binding.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    /**
     * This is a separate field from rootView. Both may refer to the same DrawerLayout if the
     * layout root is the drawer itself.
     */
    @NonNull
    public final DrawerLayout drawerMain;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinearLayout linearOne;

    @NonNull
    public final LinearLayout linearTwo;

    /**
     * The eleven RelativeLayouts are told apart only by their ordinal names. Keep each constructor
     * argument in its matching slot, because swapping two of them still compiles and silently
     * binds the wrong view.
     */
    @NonNull
    public final RelativeLayout relativeOne;

    @NonNull
    public final RelativeLayout relativeTwo;

    @NonNull
    public final RelativeLayout relativeThree;

    @NonNull
    public final RelativeLayout relativeFour;

    @NonNull
    public final RelativeLayout relativeFive;

    @NonNull
    public final RelativeLayout relativeSix;

    @NonNull
    public final RelativeLayout relativeSeven;

    @NonNull
    public final RelativeLayout relativeEight;

    @NonNull
    public final RelativeLayout relativeNine;

    @NonNull
    public final RelativeLayout relativeTen;

    @NonNull
    public final RelativeLayout relativeEleven;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The six TextViews follow the same ordinal naming. Argument order is the only thing tying
     * each one to its field.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * There are twenty-six views, all required and all stored as passed. Any parameter added or
     * removed must change both this signature and every caller that builds the binding.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerMain,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
            @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeTwo,
            @NonNull RelativeLayout relativeThree, @NonNull RelativeLayout relativeFour,
            @NonNull RelativeLayout relativeFive, @NonNull RelativeLayout relativeSix,
            @NonNull RelativeLayout relativeSeven, @NonNull RelativeLayout relativeEight,
            @NonNull RelativeLayout relativeNine, @NonNull RelativeLayout relativeTen,
            @NonNull RelativeLayout relativeEleven, @NonNull TabLayout tabLayout, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textFive, @NonNull TextView textSix, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.drawerMain = drawerMain;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.relativeSix = relativeSix;
        this.relativeSeven = relativeSeven;
        this.relativeEight = relativeEight;
        this.relativeNine = relativeNine;
        this.relativeTen = relativeTen;
        this.relativeEleven = relativeEleven;
        this.tabLayout = tabLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.viewPager = viewPager;
    }

    /**
     * Returns the DrawerLayout received as rootView, typed as View for the ViewBinding interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
