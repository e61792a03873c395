package com.welritix.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the feedback screen, which has two text inputs. The root is a RelativeLayout.
 */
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

  /**
   * Every argument is marked non-null. Passing null violates the annotation contract, and the
   * constructor does not check it.
   */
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

}
