package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welritix.cn.view.TimeCounterTextView;

/**
 * Binds a scrolling VIP screen. The root is a NestedScrollView and it holds a RecyclerView and a
 * TimeCounterTextView.
 */
public final class ActivityVipBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final RelativeLayout relativeOne;

    @NonNull
    public final RelativeLayout relativeTwo;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * The counterText field is typed to the app's own TimeCounterTextView, so the layout must
     * declare that class and not a plain TextView.
     */
    @NonNull
    public final TimeCounterTextView counterText;

    @NonNull
    public final View viewLine;

    /**
     * Twelve required views are stored as given. The RecyclerView sits inside the NestedScrollView
     * root.
     */
    public ActivityVipBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
            @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeTwo,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TimeCounterTextView counterText, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.counterText = counterText;
        this.viewLine = viewLine;
    }

    /**
     * Returns the NestedScrollView passed in as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
