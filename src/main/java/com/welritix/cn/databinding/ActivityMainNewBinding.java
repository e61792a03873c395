package com.welritix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds a ConstraintLayout root and its BottomNavigationView, the only two views this screen
 * exposes.
 */
public final class ActivityMainNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * Both views are required and kept for the binding's lifetime.
     */
    public ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    /**
     * Returns the ConstraintLayout passed in as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
