package com.welritix.cn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout root holding a FrameLayout and a LinearLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Both child views are required and stored without any checks.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }

    /**
     * Returns the ConstraintLayout passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
