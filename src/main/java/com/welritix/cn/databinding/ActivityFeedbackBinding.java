/*
 * Binds the activity_feedback layout to its root RelativeLayout and four children whose field
 * names differ from their layout ids. content becomes firstEditText, contact becomes
 * secondEditText, submitButton becomes imageView and cancelButton becomes textView. inflate checks
 * the ids in that order and throws on the first absent one. The constructor only stores the
 * references.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller must add getRoot() to a window or
    // container itself.
    View rootView = inflater.inflate(R.layout.activity_feedback, null, false);
    // The first view missing from the layout is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }
      // submitButton is taken as an ImageView and cancelButton as a TextView. If the layout gives
      // either id a different widget class, assigning the lookup result throws ClassCastException
      // instead of the missing-view error.
      id = R.id.submitButton;
      ImageView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, content, contact, submitButton,
          cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
