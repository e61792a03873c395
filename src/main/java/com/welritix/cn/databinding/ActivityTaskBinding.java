/*
 * Inflates the activity_task layout under a RelativeLayout root and binds ten descendant views:
 * one ImageView, one LinearLayout, three RelativeLayouts and five TextViews. inflate checks each
 * ID in that order and throws naming the first one absent. Otherwise it passes all ten to a
 * constructor that stores them one-to-one in public final fields. getRoot returns the root
 * RelativeLayout, which is a different object from relativeOne through relativeThree.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;

public final class ActivityTaskBinding implements ViewBinding {
    /**
     * The top of the inflated tree. inflate casts it to RelativeLayout, so activity_task's root
     * element must be of that class.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * relativeOne to relativeThree are descendants found by ID, never the root itself, because the
     * lookup searches beneath rootView.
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
     * Parameters follow the lookup order in inflate. There are no checks here, so direct callers
     * must supply real views.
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

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root RelativeLayout, so the ten bound views sit somewhere below this object.
        return rootView;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the tree has no parent when the binding is returned.
        View rootView = inflater.inflate(R.layout.activity_task, null, false);
        // The first view missing from the layout is reported by its resource name.
        int id;
        // Each step sets id first and breaks on null. For example, if relativeTwo is missing, then
        // imageView, linearLayout and relativeOne were found, the remaining six are never
        // searched, and id holds R.id.relativeTwo.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // Typed LinearLayout: a view of another class under this ID fails with
            // ClassCastException at the assignment instead of breaking.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.relativeOne;
            RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
            if (relativeOne == null) {
                break missingId;
            }
            id = R.id.relativeTwo;
            RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
            if (relativeTwo == null) {
                break missingId;
            }
            id = R.id.relativeThree;
            RelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
            if (relativeThree == null) {
                break missingId;
            }
            // The five TextViews are checked last, in numeric order, so an absent earlier view
            // keeps their absence out of the message.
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
            id = R.id.textThree;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }
            id = R.id.textFour;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }
            id = R.id.textFive;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after all ten lookups succeed.
            return new ActivityTaskBinding((RelativeLayout) rootView, imageView, linearLayout,
                relativeOne, relativeTwo, relativeThree, textOne, textTwo, textThree, textFour,
                textFive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
