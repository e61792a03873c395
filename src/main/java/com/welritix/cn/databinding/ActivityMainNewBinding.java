/*
 * Inflates the activity_main_new layout, finds its one required BottomNavigationView by ID, and
 * wraps it with the ConstraintLayout root. If that view is absent, inflate throws naming its ID.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welritix.cn.R;

public final class ActivityMainNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * Not looked up separately: the constructor sets it to the same BottomNavigationView as
     * bottomNavigation.
     */
    @NonNull
    public final BottomNavigationView navView;

    public ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.navView = bottomNavigation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_main_new, null, false);
        // The first view missing from the layout is reported by its resource name.
        int id;
        // With a single lookup, id can only hold R.id.bottomNavigation when the break reaches the
        // throw.
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            // The root cast requires the layout's top element to be a ConstraintLayout, otherwise
            // it throws ClassCastException.
            return new ActivityMainNewBinding((ConstraintLayout) rootView, bottomNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
