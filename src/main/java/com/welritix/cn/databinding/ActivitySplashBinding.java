/*
 * Inflates the activity_splash layout and binds a FrameLayout and a LinearLayout beneath a
 * ConstraintLayout root. inflate looks up R.id.adContainer, then R.id.placeholder, and throws
 * naming the first one absent. Otherwise the constructor stores both views.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The FrameLayout parameter is named frameLayout but goes into adContainer. The view found
     * under R.id.placeholder goes into linearLayout.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.adContainer = frameLayout;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_splash, null, false);
        // The first view missing from the layout is reported by its resource name.
        int id;
        // If both IDs are missing, the exception names adContainer, because it is checked first
        // and the block exits before placeholder is searched.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.placeholder;
            LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, placeholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
