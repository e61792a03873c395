/*
 * Binds the activity_image_choose layout to its root LinearLayout and seven children: two
 * TextViews, an ImageView, two ConstraintLayouts, a RecyclerView and countText. inflate looks up
 * each child in declaration order and leaves the labelled block at the first missing one, so id
 * still names it. It then throws a NullPointerException with that resource name. When all seven
 * are present, it passes them to the constructor, which only stores them.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;

public final class ActivityImageChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  public ActivityImageChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView countText) {
    // Stores its arguments without checks; it can also be called directly with views obtained
    // elsewhere.
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.imageView = imageView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.recyclerView = recyclerView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the returned tree is unattached and
    // the caller adds getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_image_choose, null, false);
    // The first view missing from the layout is reported by its resource name.
    int id;
    // Lookup order decides which id is reported. If both firstConstraintLayout and countText were
    // absent, the break at firstConstraintLayout leaves id set to it, and countText is never
    // checked.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.firstConstraintLayout;
      // Each lookup is assigned to a specific widget type. An id that exists but names a different
      // widget class throws ClassCastException here, not the NullPointerException below.
      ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraintLayout == null) {
        break missingId;
      }
      id = R.id.secondConstraintLayout;
      ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraintLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityImageChooseBinding((LinearLayout) rootView, firstTextView, secondTextView,
          imageView, firstConstraintLayout, secondConstraintLayout, recyclerView, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
