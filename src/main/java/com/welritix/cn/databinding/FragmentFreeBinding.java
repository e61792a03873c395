/*
 * Holds the views of a screen under a RelativeLayout root and exposes several of them under a
 * second name. The class inflates nothing itself, so callers must build the views and pass them to
 * the constructor; getRoot returns the root they passed.
 */
package com.welritix.cn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView styleNameText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final RecyclerView styleList;

  public FragmentFreeBinding(@NonNull RelativeLayout root, @NonNull TextView textView1,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.root = root;
    this.textView1 = textView1;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    // styleNameText, promptText, positionText and styleList are aliases, not separate views. They
    // point at textView4, textView3, textView5 and recyclerView, so any change made through one
    // name shows through the other.
    this.styleNameText = textView4;
    this.promptText = textView3;
    this.positionText = textView5;
    this.styleList = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
