package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the about screen. The root is a RelativeLayout, and getRoot returns it
 * unchanged.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView textView;

  public ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.appCompatTextView = appCompatTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
