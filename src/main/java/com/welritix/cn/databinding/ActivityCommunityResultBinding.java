/*
 * Binds the activity_community_result layout by checking a fixed list of required children and
 * exposing them as fields, several of them under two names. inflate finds fourteen views by id and
 * breaks out at the first missing one to throw a NullPointerException naming it. Otherwise it
 * passes eleven of them plus the root to the constructor. The constructor stores those and fetches
 * footView and sixthTextView again from the root for contentLayout and placeholderView. It also
 * copies five references into alias fields, so recycler and recyclerView, pageIndicator and
 * firstTextView, promptView and secondTextView, nicknameView and thirdTextView, and styleView and
 * fourthTextView each point at one view.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;

public final class ActivityCommunityResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView placeholderView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final TextView promptView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView styleView;

  public ActivityCommunityResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.recyclerView = recyclerView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    // footView and sixthTextView are not parameters, so they are found here under rootView. A
    // binding built directly through this constructor takes them from whatever tree that root
    // contains.
    this.contentLayout = rootView.findViewById(R.id.footView);
    this.placeholderView = rootView.findViewById(R.id.sixthTextView);
    // These are aliases, not copies: setting text on promptView changes what secondTextView shows,
    // because both fields hold one object.
    this.recycler = recyclerView;
    this.pageIndicator = firstTextView;
    this.promptView = secondTextView;
    this.nicknameView = thirdTextView;
    this.styleView = fourthTextView;
  }

  /**
   * Returns the RelativeLayout cast in inflate, the top of this view tree.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflated with no parent and not attached, so the caller adds getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityCommunityResultBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_community_result, null, false);
    // Every required child must be present; otherwise report the first missing id.
    int id;
    missingId: {
      // footView is kept as contentLayout.
      id = R.id.footView;
      LinearLayout footView = ViewBindings.findChildViewById(rootView, R.id.footView);
      if (footView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, R.id.firstLinearLayout);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, R.id.secondLinearLayout);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.thirdLinearLayout;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, R.id.thirdLinearLayout);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, R.id.firstImageView);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, R.id.secondImageView);
      if (secondImageView == null) {
        break missingId;
      }

      // The root is cast here, before firstTextView is looked up. A layout whose top view is not a
      // RelativeLayout therefore throws ClassCastException instead of reporting any later missing
      // id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.firstTextView);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.secondTextView);
      if (secondTextView == null) {
        break missingId;
      }

      // sixthTextView is kept as placeholderView; ninthTextView is required but never stored.
      id = R.id.sixthTextView;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, R.id.sixthTextView);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.thirdTextView);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.ninthTextView;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, R.id.ninthTextView);
      if (ninthTextView == null) {
        break missingId;
      }

      // The view stored as fourthTextView and styleView comes from the id ninthteenTextView, not
      // from an id named fourthTextView.
      id = R.id.ninthteenTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, R.id.ninthteenTextView);
      if (fourthTextView == null) {
        break missingId;
      }

      return new ActivityCommunityResultBinding(root, textView,
          firstLinearLayout, secondLinearLayout, thirdLinearLayout, recyclerView, firstImageView,
          secondImageView, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // Reached only through a break, when id holds the failing constant; it is resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
