package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one login screen layout. Every field is final and set once in the
 * constructor, so the binding never points at a different view later.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout innerView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final View viewLine;

    /**
     * Arguments are stored as given, in the same order as the fields. Nothing here checks them
     * against a layout, so callers must pass views from the same inflated hierarchy.
     */
    public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull LinearLayout innerView, @NonNull LinearLayout linearLayout, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.innerView = innerView;
        this.linearLayout = linearLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same LinearLayout that was passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
