/*
 * Inflates the activity_login layout and resolves seven descendant views by ID into public final
 * fields. The static inflate method inflates the layout detached, looks each view up in a fixed
 * order, and passes the views to a constructor that only stores them. getRoot then returns the
 * LinearLayout root.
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

import com.welritix.cn.R;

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
     * Not a separate view: the constructor points it at the same ImageView as imageOne, so both
     * fields reach one widget.
     */
    @NonNull
    public final ImageView agreementCheck;

    /**
     * Stores each argument unchanged, but field names differ from the IDs inflate used:
     * linearLayout gets the view under R.id.loginButton, innerView gets R.id.innerLayout, and
     * viewLine gets R.id.divider.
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
        this.agreementCheck = imageOne;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached tree, and the false flag has no effect without a parent.
        View rootView = inflater.inflate(R.layout.activity_login, null, false);
        // The first view missing from the layout is reported by its resource name.
        int id;
        // Every failed lookup breaks out of this block with id still holding the ID just tried,
        // and only a full run reaches the return. For example, if imageOne and imageTwo resolve
        // but innerLayout does not, id equals R.id.innerLayout when the throw runs.
        missingId: {
            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            id = R.id.innerLayout;
            LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }
            id = R.id.loginButton;
            LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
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
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with a different top element throws
            // ClassCastException here.
            return new ActivityLoginBinding((LinearLayout) rootView, imageOne, imageTwo,
                innerLayout, loginButton, textOne, textTwo, divider);
        }
        // getResourceName gives the package:type/entry form, for example a name ending in
        // id/innerLayout in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
