/*
 * Inflates the activity_vip layout, whose root is a NestedScrollView, and binds twelve descendant
 * views, among them a RecyclerView and a TimeCounterTextView. inflate checks each ID in a fixed
 * order and throws naming the first one absent. Otherwise it builds the binding through a
 * constructor that takes eleven of the views, then assigns the twelfth, agreementCheck, directly
 * on the new instance. That second step is why agreementCheck is not final while every other field
 * is.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;
import com.welritix.cn.view.TimeCounterTextView;

public final class ActivityVipBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView imageOne;

    /**
     * Holds the view found under R.id.firstPayModeCheck, which the constructor takes through a
     * parameter named imageTwo.
     */
    @NonNull
    public final ImageView firstPayModeCheck;

    /**
     * Likewise filled from the imageThree parameter, which inflate feeds from
     * R.id.secondPayModeCheck.
     */
    @NonNull
    public final ImageView secondPayModeCheck;

    @NonNull
    public final RelativeLayout relativeOne;

    @NonNull
    public final RelativeLayout relativeTwo;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Only found here: this binding sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * TimeCounterTextView is a class of this project. As with the other lookups, a view of a
     * different class under R.id.counterText fails the cast at assignment.
     */
    @NonNull
    public final TimeCounterTextView counterText;

    @NonNull
    public final View viewLine;

    /**
     * Not final, so inflate can assign it after the constructor returns. The constructor has no
     * parameter for it.
     */
    @NonNull
    public ImageView agreementCheck;

    /**
     * Twelve parameters: the root plus eleven views. The parameters imageTwo and imageThree go
     * into the two pay-mode fields, and each other argument goes into the field of the same name.
     */
    public ActivityVipBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
            @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeTwo,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TimeCounterTextView counterText, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.firstPayModeCheck = imageTwo;
        this.secondPayModeCheck = imageThree;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.counterText = counterText;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: a null parent means no container is involved at this point.
        View rootView = inflater.inflate(R.layout.activity_vip, null, false);
        // The first view missing from the layout is reported by its resource name.
        int id;
        // Twelve lookups, each setting id before it searches. For example, if viewLine is absent
        // after the ten views before it resolved, id holds R.id.viewLine and agreementCheck is
        // never searched.
        missingId: {
            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.firstPayModeCheck;
            ImageView firstPayModeCheck = ViewBindings.findChildViewById(rootView, id);
            if (firstPayModeCheck == null) {
                break missingId;
            }
            id = R.id.secondPayModeCheck;
            ImageView secondPayModeCheck = ViewBindings.findChildViewById(rootView, id);
            if (secondPayModeCheck == null) {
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
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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
            id = R.id.counterText;
            TimeCounterTextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // Checked last, so agreementCheck is required like the others even though the
            // constructor does not receive it.
            id = R.id.agreementCheck;
            ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }
            // The root cast requires activity_vip's top element to be a NestedScrollView.
            ActivityVipBinding binding = new ActivityVipBinding((NestedScrollView) rootView,
                imageOne, firstPayModeCheck, secondPayModeCheck, relativeOne, relativeTwo,
                linearLayout, recyclerView, textOne, textTwo, counterText, viewLine);
            // Must come after construction. Without this line the returned binding would carry no
            // agreementCheck view.
            binding.agreementCheck = agreementCheck;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
