package com.welritix.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the home fragment, the largest here. It holds an edit text, a shapeable image,
 * nine image views, five lists, a seek bar, four text views and the nested linear and relative
 * layouts that contain them. Every field is final and non-null by annotation.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * The thirty parameters map one-to-one, in order, onto the fields below. Many share a type, for
   * example nine ImageView and five RecyclerView, so a swapped argument still compiles but binds
   * the wrong view. Keep the order of arguments at the call site in line with this signature.
   */
  public FragmentHomeBinding(@NonNull RelativeLayout root, @NonNull EditText editText,
      @NonNull ImageView imageView1, @NonNull TextView textView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ShapeableImageView shapeableImageView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull RelativeLayout relativeLayout3, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5,
      @NonNull SeekBar seekBar, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull LinearLayout linearLayout5) {
    this.root = root;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.shapeableImageView = shapeableImageView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout3 = relativeLayout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.seekBar = seekBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.linearLayout5 = linearLayout5;
  }

  /**
   * Returns the RelativeLayout passed as root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
