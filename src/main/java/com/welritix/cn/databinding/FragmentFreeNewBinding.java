/*
 * Binds the fragment_free_new layout, whose root is a LinearLayout, to fields for its children.
 * inflate looks up twenty-five views in a fixed order, passes the first eighteen to the
 * constructor and assigns the remaining seven to mutable fields after construction. The first
 * lookup that fails ends inflate with a NullPointerException naming that id. Some fields are
 * second names for a view already bound: promptInput for textView1, and firstTab and secondTab for
 * the two RelativeLayouts.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;

public final class FragmentFreeNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * promptLengthText and the six tab views below are neither final nor set by the constructor.
   * Only inflate fills them after construction, so on a binding built directly they stay null.
   */
  @NonNull
  public TextView promptLengthText;

  @NonNull
  public View firstTabIndicator;

  @NonNull
  public View secondTabIndicator;

  @NonNull
  public View firstTabContent;

  @NonNull
  public View secondTabContent;

  @NonNull
  public View firstTabFooter;

  @NonNull
  public View secondTabFooter;

  @NonNull
  public final EditText promptInput;

  @NonNull
  public final View firstTab;

  @NonNull
  public final View secondTab;

  /**
   * Arguments are positional and many share a type, so two swapped views still compile but bind
   * the wrong fields. inflate passes views found under other ids into some of these slots, for
   * example firstArrow into imageView2.
   */
  public FragmentFreeNewBinding(@NonNull LinearLayout root, @NonNull LinearLayout linearLayout1,
      @NonNull TextView textView1, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.root = root;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout3 = linearLayout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    // The cast requires textView1 to be an EditText. inflate meets this by looking that id up as
    // an EditText; a caller that passes a plain TextView to the constructor gets a
    // ClassCastException here.
    this.promptInput = (EditText) textView1;
    // firstTab and secondTab are aliases of relativeLayout1 and relativeLayout2 and hold no views
    // of their own.
    this.firstTab = relativeLayout1;
    this.secondTab = relativeLayout2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFreeNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_free_new, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The first view missing from the layout is reported by its resource name.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the block with id holding
    // the id that failed; nothing after it is looked up. For example, if linearLayout1 and
    // textView1 exist but imageView1 does not, id ends as R.id.imageView1 and that name goes into
    // the exception.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }
      id = R.id.textView1;
      // The result is assigned to an EditText local, so a view under this id that is not an
      // EditText fails here with ClassCastException rather than as a missing view.
      EditText textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }
      // The view found under firstArrow fills the constructor's imageView2 slot and secondArrow
      // fills imageView3, so those two fields hold the arrow views.
      id = R.id.firstArrow;
      ImageView firstArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstArrow == null) {
        break missingId;
      }
      id = R.id.secondArrow;
      ImageView secondArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondArrow == null) {
        break missingId;
      }
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }
      // firstExpandable and secondExpandable end up in linearLayout2 and linearLayout3, and
      // exampleText further down ends up in textView2.
      id = R.id.firstExpandable;
      LinearLayout firstExpandable = ViewBindings.findChildViewById(rootView, id);
      if (firstExpandable == null) {
        break missingId;
      }
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }
      id = R.id.secondExpandable;
      LinearLayout secondExpandable = ViewBindings.findChildViewById(rootView, id);
      if (secondExpandable == null) {
        break missingId;
      }
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }
      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }
      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }
      id = R.id.exampleText;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.promptLengthText;
      TextView promptLengthText = ViewBindings.findChildViewById(rootView, id);
      if (promptLengthText == null) {
        break missingId;
      }
      id = R.id.firstTabIndicator;
      View firstTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstTabIndicator == null) {
        break missingId;
      }
      id = R.id.secondTabIndicator;
      View secondTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondTabIndicator == null) {
        break missingId;
      }
      id = R.id.firstTabContent;
      View firstTabContent = ViewBindings.findChildViewById(rootView, id);
      if (firstTabContent == null) {
        break missingId;
      }
      id = R.id.secondTabContent;
      View secondTabContent = ViewBindings.findChildViewById(rootView, id);
      if (secondTabContent == null) {
        break missingId;
      }
      id = R.id.firstTabFooter;
      View firstTabFooter = ViewBindings.findChildViewById(rootView, id);
      if (firstTabFooter == null) {
        break missingId;
      }
      id = R.id.secondTabFooter;
      View secondTabFooter = ViewBindings.findChildViewById(rootView, id);
      if (secondTabFooter == null) {
        break missingId;
      }
      // Only the first eighteen children go through the constructor, and their order here must
      // match its parameter list. The cast to LinearLayout throws ClassCastException if the layout
      // root has a different type.
      FragmentFreeNewBinding binding = new FragmentFreeNewBinding((LinearLayout) rootView,
          linearLayout1, textView1, imageView1, firstArrow, secondArrow, imageView4, imageView5,
          imageView6, imageView7, firstExpandable, relativeLayout1, relativeLayout2,
          secondExpandable, recyclerView1, recyclerView2, recyclerView3, exampleText, textView3);
      // The seven views set here are those the constructor has no parameters for; returning before
      // these assignments would leave them null.
      binding.promptLengthText = promptLengthText;
      binding.firstTabIndicator = firstTabIndicator;
      binding.secondTabIndicator = secondTabIndicator;
      binding.firstTabContent = firstTabContent;
      binding.secondTabContent = secondTabContent;
      binding.firstTabFooter = firstTabFooter;
      binding.secondTabFooter = secondTabFooter;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
