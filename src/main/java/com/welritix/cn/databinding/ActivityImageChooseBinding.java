package com.welritix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the image choose screen, with a LinearLayout root. It holds two ConstraintLayout
 * sections, a RecyclerView and three text views.
 */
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
  public final TextView thirdTextView;

  /**
   * The arguments are assigned position by position. Swapping two views of the same type would
   * compile but bind them to the wrong fields.
   */
  public ActivityImageChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.imageView = imageView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.recyclerView = recyclerView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
