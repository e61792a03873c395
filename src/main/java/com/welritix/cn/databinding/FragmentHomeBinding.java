/*
 * Binds the fragment_home layout, rooted in a RelativeLayout, to fields for its children. inflate
 * looks up forty-one views in a fixed order. The first twenty-nine go into the constructor, which
 * stores most of them under generic slot names, and the other twelve are assigned to mutable
 * fields afterwards. Some views have two or three names: editText is also promptEdit and
 * promptInput, and firstTab and secondTab are set to defaultButton and defaultlayout. A missing
 * view ends inflate with a NullPointerException naming its id.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welritix.cn.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * editText is also exposed as promptEdit and promptInput; all three fields refer to one
   * EditText.
   */
  @NonNull
  public final EditText editText;

  /**
   * In inflate this slot receives the refreshButton view, and textView1 below receives hintText.
   * The generic field names follow constructor position, not the layout ids.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  /**
   * In order, imageView2 to imageView9 take uploadButton, customUploadedImage, sameUploadedImage,
   * deleteImageButton, referenceImage, moreOptionsArrow, imageExpandArrow and sizeExpandArrow;
   * shapeableImageView takes previewImage.
   */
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

  /**
   * The layout slots map as follows: linearLayout1 to imageListLayout, linearLayout2 to
   * sizeListLayout, relativeLayout1 to styleLayout, relativeLayout2 to styleContainer,
   * linearLayout3 to moreOptionsLayout, linearLayout4 to generationLayout and relativeLayout3 to
   * customSameButton.
   */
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

  /**
   * recyclerView1 holds modelRecyclerView, recyclerView4 holds sizeRecyclerView and recyclerView5
   * holds tagRecyclerView. styleRecyclerView and resultRecyclerView are filled from the
   * constructor's second and third RecyclerView arguments.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final SeekBar seekBar;

  /**
   * textView2 holds percentText and textView3 holds charCountText; promptText is filled from the
   * constructor's textView4 argument.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView promptText;

  /**
   * linearLayout5 holds the previewContainer view.
   */
  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * This field and the eleven after it, up to tagView, are neither final nor set by the
   * constructor. Only inflate fills them after construction, so a binding constructed directly has
   * them null.
   */
  @NonNull
  public View defaultButton;

  @NonNull
  public View defaultlayout;

  @NonNull
  public View customButton;

  @NonNull
  public View sameButton;

  @NonNull
  public LinearLayout firstTabContent;

  @NonNull
  public LinearLayout secondTabContent;

  @NonNull
  public View firstTabOptions;

  @NonNull
  public View secondTabOptions;

  @NonNull
  public View firstTabExtra;

  @NonNull
  public View secondTabExtra;

  @NonNull
  public View sizeTab;

  @NonNull
  public View tagView;

  @NonNull
  public final EditText promptEdit;

  @NonNull
  public final EditText promptInput;

  /**
   * firstTab and secondTab are non-final aliases that inflate points at defaultButton and
   * defaultlayout; no separate lookup feeds them.
   */
  @NonNull
  public View firstTab;

  @NonNull
  public View secondTab;

  /**
   * Arguments are positional and many share a type, so a swapped pair compiles but binds the wrong
   * views; the call in inflate shows the intended order. For example, recyclerView2 and
   * recyclerView3 land in styleRecyclerView and resultRecyclerView, and textView4 lands in
   * promptText.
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
    this.styleRecyclerView = recyclerView2;
    this.resultRecyclerView = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.seekBar = seekBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.promptText = textView4;
    this.linearLayout5 = linearLayout5;
    // promptEdit and promptInput both take editText, so all three names reach the same view.
    this.promptEdit = editText;
    this.promptInput = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The first view missing from the layout is reported by its resource name.
    int id;
    // Forty-one lookups run in order, and the first null breaks out of the block with id holding
    // the failed id; later views are not looked up. For example, if editText, refreshButton and
    // hintText are present but uploadButton is missing, the exception names R.id.uploadButton.
    missingId: {
      id = R.id.editText;
      // Each result is assigned to a typed local, so a view under this id of an incompatible class
      // fails with ClassCastException at the assignment rather than as a missing view.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.refreshButton;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.uploadButton;
      ImageView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }
      id = R.id.customUploadedImage;
      ImageView customUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (customUploadedImage == null) {
        break missingId;
      }
      id = R.id.previewImage;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }
      id = R.id.sameUploadedImage;
      ImageView sameUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (sameUploadedImage == null) {
        break missingId;
      }
      id = R.id.deleteImageButton;
      ImageView deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }
      id = R.id.referenceImage;
      ImageView referenceImage = ViewBindings.findChildViewById(rootView, id);
      if (referenceImage == null) {
        break missingId;
      }
      id = R.id.moreOptionsArrow;
      ImageView moreOptionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsArrow == null) {
        break missingId;
      }
      id = R.id.imageExpandArrow;
      ImageView imageExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandArrow == null) {
        break missingId;
      }
      id = R.id.sizeExpandArrow;
      ImageView sizeExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (sizeExpandArrow == null) {
        break missingId;
      }
      id = R.id.imageListLayout;
      LinearLayout imageListLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageListLayout == null) {
        break missingId;
      }
      id = R.id.sizeListLayout;
      LinearLayout sizeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeListLayout == null) {
        break missingId;
      }
      id = R.id.styleLayout;
      RelativeLayout styleLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleLayout == null) {
        break missingId;
      }
      id = R.id.styleContainer;
      RelativeLayout styleContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleContainer == null) {
        break missingId;
      }
      id = R.id.moreOptionsLayout;
      LinearLayout moreOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsLayout == null) {
        break missingId;
      }
      id = R.id.generationLayout;
      LinearLayout generationLayout = ViewBindings.findChildViewById(rootView, id);
      if (generationLayout == null) {
        break missingId;
      }
      id = R.id.customSameButton;
      RelativeLayout customSameButton = ViewBindings.findChildViewById(rootView, id);
      if (customSameButton == null) {
        break missingId;
      }
      id = R.id.modelRecyclerView;
      RecyclerView modelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modelRecyclerView == null) {
        break missingId;
      }
      id = R.id.styleRecyclerView;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }
      id = R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }
      id = R.id.sizeRecyclerView;
      RecyclerView sizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeRecyclerView == null) {
        break missingId;
      }
      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }
      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }
      id = R.id.charCountText;
      TextView charCountText = ViewBindings.findChildViewById(rootView, id);
      if (charCountText == null) {
        break missingId;
      }
      id = R.id.promptText;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }
      id = R.id.previewContainer;
      LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }
      id = R.id.defaultButton;
      View defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }
      id = R.id.defaultlayout;
      View defaultlayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultlayout == null) {
        break missingId;
      }
      id = R.id.customButton;
      View customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }
      id = R.id.sameButton;
      View sameButton = ViewBindings.findChildViewById(rootView, id);
      if (sameButton == null) {
        break missingId;
      }
      id = R.id.firstTabContent;
      LinearLayout firstTabContent = ViewBindings.findChildViewById(rootView, id);
      if (firstTabContent == null) {
        break missingId;
      }
      id = R.id.secondTabContent;
      LinearLayout secondTabContent = ViewBindings.findChildViewById(rootView, id);
      if (secondTabContent == null) {
        break missingId;
      }
      id = R.id.firstTabOptions;
      View firstTabOptions = ViewBindings.findChildViewById(rootView, id);
      if (firstTabOptions == null) {
        break missingId;
      }
      id = R.id.secondTabOptions;
      View secondTabOptions = ViewBindings.findChildViewById(rootView, id);
      if (secondTabOptions == null) {
        break missingId;
      }
      id = R.id.firstTabExtra;
      View firstTabExtra = ViewBindings.findChildViewById(rootView, id);
      if (firstTabExtra == null) {
        break missingId;
      }
      id = R.id.secondTabExtra;
      View secondTabExtra = ViewBindings.findChildViewById(rootView, id);
      if (secondTabExtra == null) {
        break missingId;
      }
      id = R.id.sizeTab;
      View sizeTab = ViewBindings.findChildViewById(rootView, id);
      if (sizeTab == null) {
        break missingId;
      }
      id = R.id.tagView;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a RelativeLayout, and the argument
      // order here must line up with the constructor's parameters.
      FragmentHomeBinding binding = new FragmentHomeBinding((RelativeLayout) rootView, editText, refreshButton, hintText,
          uploadButton, customUploadedImage, previewImage, sameUploadedImage, deleteImageButton,
          referenceImage, moreOptionsArrow, imageExpandArrow, sizeExpandArrow, imageListLayout,
          sizeListLayout, styleLayout, styleContainer, moreOptionsLayout, generationLayout,
          customSameButton, modelRecyclerView, styleRecyclerView, resultRecyclerView,
          sizeRecyclerView, tagRecyclerView, seekBar, percentText, charCountText, promptText,
          previewContainer);
      // These twelve views are set after construction because the constructor has no parameters
      // for them.
      binding.defaultButton = defaultButton;
      binding.defaultlayout = defaultlayout;
      binding.customButton = customButton;
      binding.sameButton = sameButton;
      binding.firstTabContent = firstTabContent;
      binding.secondTabContent = secondTabContent;
      binding.firstTabOptions = firstTabOptions;
      binding.secondTabOptions = secondTabOptions;
      binding.firstTabExtra = firstTabExtra;
      binding.secondTabExtra = secondTabExtra;
      binding.sizeTab = sizeTab;
      binding.tagView = tagView;
      // firstTab and secondTab reuse defaultButton and defaultlayout rather than doing separate
      // lookups, so the same two views appear under both names.
      binding.firstTab = defaultButton;
      binding.secondTab = defaultlayout;
      return binding;
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // view in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
