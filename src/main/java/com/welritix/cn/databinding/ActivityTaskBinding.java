package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a task screen rooted in a RelativeLayout. It has three numbered RelativeLayouts and five
 * numbered TextViews.
 */
public final class ActivityTaskBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The field relativeOne is a child view and is distinct from rootView, even though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout relativeOne;

    @NonNull
    public final RelativeLayout relativeTwo;

    @NonNull
    public final RelativeLayout relativeThree;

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

    /**
     * Eleven required views are assigned in parameter order. Because the names are ordinal, the
     * compiler cannot catch arguments that are swapped between the same type.
     */
    public ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeOne,
            @NonNull RelativeLayout relativeTwo, @NonNull RelativeLayout relativeThree,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull TextView textFour, @NonNull TextView textFive) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * Returns the RelativeLayout given as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
