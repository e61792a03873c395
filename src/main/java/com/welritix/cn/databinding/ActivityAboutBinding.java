/*
 * Binds the activity_about layout to typed references for its root RelativeLayout, an ImageView,
 * an AppCompatTextView and the versionText TextView. The static inflate builds the view tree and
 * looks up each required child in a fixed order. It either returns a binding holding them or
 * throws, naming the first absent id. The constructor only stores what it is given.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView versionText;

  public ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.appCompatTextView = appCompatTextView;
    this.versionText = versionText;
  }

  /**
   * Returns the stored root, the top of the inflated tree; the children held in the other fields
   * are descendants of it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot() itself. The
    // root is cast to RelativeLayout at the end, which throws ClassCastException if the layout's
    // top view is another type.
    View rootView = inflater.inflate(R.layout.activity_about, null, false);
    // The first view missing from the layout is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }
      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }
      return new ActivityAboutBinding((RelativeLayout) rootView, imageView, appCompatTextView,
          versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
