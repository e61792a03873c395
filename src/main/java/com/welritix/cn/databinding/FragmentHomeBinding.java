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
  public final ImageView refreshButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView uploadButton;

  @NonNull
  public final ImageView customUploadedImage;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final ImageView sameUploadedImage;

  @NonNull
  public final ImageView deleteImageButton;

  @NonNull
  public final ImageView referenceImage;

  @NonNull
  public final ImageView moreOptionsArrow;

  @NonNull
  public final ImageView imageExpandArrow;

  @NonNull
  public final ImageView sizeExpandArrow;

  @NonNull
  public final LinearLayout imageListLayout;

  @NonNull
  public final LinearLayout sizeListLayout;

  @NonNull
  public final RelativeLayout styleLayout;

  @NonNull
  public final RelativeLayout styleContainer;

  @NonNull
  public final LinearLayout moreOptionsLayout;

  @NonNull
  public final LinearLayout generationLayout;

  @NonNull
  public final RelativeLayout customSameButton;

  @NonNull
  public final RecyclerView modelRecyclerView;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final RecyclerView sizeRecyclerView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView charCountText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final View defaultButton;

  @NonNull
  public final View defaultlayout;

  @NonNull
  public final View customButton;

  @NonNull
  public final View sameButton;

  @NonNull
  public final LinearLayout firstTabContent;

  @NonNull
  public final LinearLayout secondTabContent;

  @NonNull
  public final View firstTabOptions;

  @NonNull
  public final View secondTabOptions;

  @NonNull
  public final View firstTabExtra;

  @NonNull
  public final View secondTabExtra;

  @NonNull
  public final View sizeTab;

  @NonNull
  public final View tagView;

  @NonNull
  public final EditText promptEdit;

  @NonNull
  public final EditText promptInput;

  @NonNull
  public final View firstTab;

  @NonNull
  public final View secondTab;

  /**
   * The thirty parameters map one-to-one, in order, onto the fields below. Many share a type, for
   * example nine ImageView and five RecyclerView, so a swapped argument still compiles but binds
   * the wrong view. Keep the order of arguments at the call site in line with this signature.
   */
  public FragmentHomeBinding(@NonNull RelativeLayout root, @NonNull EditText editText,
      @NonNull ImageView refreshButton, @NonNull TextView hintText, @NonNull ImageView uploadButton,
      @NonNull ImageView customUploadedImage, @NonNull ShapeableImageView previewImage,
      @NonNull ImageView sameUploadedImage, @NonNull ImageView deleteImageButton, @NonNull ImageView referenceImage,
      @NonNull ImageView moreOptionsArrow, @NonNull ImageView imageExpandArrow, @NonNull ImageView sizeExpandArrow,
      @NonNull LinearLayout imageListLayout, @NonNull LinearLayout sizeListLayout,
      @NonNull RelativeLayout styleLayout, @NonNull RelativeLayout styleContainer,
      @NonNull LinearLayout moreOptionsLayout, @NonNull LinearLayout generationLayout,
      @NonNull RelativeLayout customSameButton, @NonNull RecyclerView modelRecyclerView,
      @NonNull RecyclerView styleRecyclerView, @NonNull RecyclerView resultRecyclerView,
      @NonNull RecyclerView sizeRecyclerView, @NonNull RecyclerView tagRecyclerView,
      @NonNull SeekBar seekBar, @NonNull TextView percentText, @NonNull TextView charCountText,
      @NonNull TextView promptText, @NonNull LinearLayout previewContainer, @NonNull View defaultButton, @NonNull View defaultlayout, @NonNull View customButton, @NonNull View sameButton, @NonNull LinearLayout firstTabContent, @NonNull LinearLayout secondTabContent, @NonNull View firstTabOptions, @NonNull View secondTabOptions, @NonNull View firstTabExtra, @NonNull View secondTabExtra, @NonNull View sizeTab, @NonNull View tagView) {
    this.root = root;
    this.editText = editText;
    this.refreshButton = refreshButton;
    this.hintText = hintText;
    this.uploadButton = uploadButton;
    this.customUploadedImage = customUploadedImage;
    this.previewImage = previewImage;
    this.sameUploadedImage = sameUploadedImage;
    this.deleteImageButton = deleteImageButton;
    this.referenceImage = referenceImage;
    this.moreOptionsArrow = moreOptionsArrow;
    this.imageExpandArrow = imageExpandArrow;
    this.sizeExpandArrow = sizeExpandArrow;
    this.imageListLayout = imageListLayout;
    this.sizeListLayout = sizeListLayout;
    this.styleLayout = styleLayout;
    this.styleContainer = styleContainer;
    this.moreOptionsLayout = moreOptionsLayout;
    this.generationLayout = generationLayout;
    this.customSameButton = customSameButton;
    this.modelRecyclerView = modelRecyclerView;
    this.styleRecyclerView = styleRecyclerView;
    this.resultRecyclerView = resultRecyclerView;
    this.sizeRecyclerView = sizeRecyclerView;
    this.tagRecyclerView = tagRecyclerView;
    this.seekBar = seekBar;
    this.percentText = percentText;
    this.charCountText = charCountText;
    this.promptText = promptText;
    this.previewContainer = previewContainer;
    this.defaultButton = defaultButton;
    this.defaultlayout = defaultlayout;
    this.customButton = customButton;
    this.sameButton = sameButton;
    this.firstTabContent = firstTabContent;
    this.secondTabContent = secondTabContent;
    this.firstTabOptions = firstTabOptions;
    this.secondTabOptions = secondTabOptions;
    this.firstTabExtra = firstTabExtra;
    this.secondTabExtra = secondTabExtra;
    this.sizeTab = sizeTab;
    this.tagView = tagView;
    this.promptEdit = editText;
    this.promptInput = editText;
    this.firstTab = defaultButton;
    this.secondTab = defaultlayout;
  }

  /**
   * Returns the RelativeLayout passed as root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The first view missing from the layout is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editText;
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
      return new FragmentHomeBinding((RelativeLayout) rootView, editText, refreshButton, hintText,
          uploadButton, customUploadedImage, previewImage, sameUploadedImage, deleteImageButton,
          referenceImage, moreOptionsArrow, imageExpandArrow, sizeExpandArrow, imageListLayout,
          sizeListLayout, styleLayout, styleContainer, moreOptionsLayout, generationLayout,
          customSameButton, modelRecyclerView, styleRecyclerView, resultRecyclerView,
          sizeRecyclerView, tagRecyclerView, seekBar, percentText, charCountText, promptText,
          previewContainer, defaultButton, defaultlayout, customButton, sameButton, firstTabContent,
          secondTabContent, firstTabOptions, secondTabOptions, firstTabExtra, secondTabExtra,
          sizeTab, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
