/*
 * Inflates the activity_making layout and binds five descendant views under a LinearLayout root:
 * an ImageView, a TabLayout, two TextViews and a ViewPager2. inflate looks them up in that order
 * and throws naming the first absent ID. Otherwise it hands them to a constructor that only stores
 * them, and getRoot returns the root.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welritix.cn.R;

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
     * Parameter order matches the lookup order in inflate, and each field receives the argument of
     * the same name without checks.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMakingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached from any parent, and the returned binding keeps the whole tree.
        View rootView = inflater.inflate(R.layout.activity_making, null, false);
        // The first view missing from the layout is reported by its resource name.
        int id;
        // id is overwritten before each of the five lookups, so after a break it names the failed
        // one. For example, if only textTwo is absent, the exception names R.id.textTwo after
        // imageView, tabLayout and textOne succeeded, and viewPager is never searched.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            // A view under R.id.tabLayout that is not a TabLayout fails the cast at this
            // assignment with ClassCastException, not with the missing-view message.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.textOne;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = R.id.textTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Casting the root requires activity_making's top element to be a LinearLayout.
            return new ActivityMakingBinding((LinearLayout) rootView, imageView, tabLayout, textOne,
                textTwo, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
