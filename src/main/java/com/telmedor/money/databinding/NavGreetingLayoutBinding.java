/*
 * Binds the nav_greeting_layout layout, rooted at a ConstraintLayout, to a guideline, two image
 * views (ivLogo, ivPenny) and a title and a subtitle text view. Inflation and binding follow one
 * path: the root is inflated detached, added to the parent only when asked, and then passed to
 * bind. bind looks up five ids in declaration order and builds the binding only after all of them
 * are found.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;

public final class NavGreetingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPenny;

  @NonNull
  public final TextView tvGreetingSubtitle;

  @NonNull
  public final TextView tvGreetingTitle;

  private NavGreetingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView ivLogo, @NonNull ImageView ivPenny,
      @NonNull TextView tvGreetingSubtitle, @NonNull TextView tvGreetingTitle) {
    this.rootView = rootView;
    this.horizontalGuideline = horizontalGuideline;
    this.ivLogo = ivLogo;
    this.ivPenny = ivPenny;
    this.tvGreetingSubtitle = tvGreetingSubtitle;
    this.tvGreetingTitle = tvGreetingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_greeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavGreetingLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.horizontal_guideline;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // if the view with the id is not a Guideline, this assignment throws ClassCastException
      // before the null check is reached.
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_penny;
      ImageView ivPenny = ViewBindings.findChildViewById(rootView, id);
      if (ivPenny == null) {
        break missingId;
      }

      id = R.id.tv_greeting_subtitle;
      TextView tvGreetingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingSubtitle == null) {
        break missingId;
      }

      // This id is checked last, so if both text views are absent the exception names
      // tv_greeting_subtitle, the first gap reached.
      id = R.id.tv_greeting_title;
      TextView tvGreetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeds; a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new NavGreetingLayoutBinding((ConstraintLayout) rootView, horizontalGuideline, ivLogo,
          ivPenny, tvGreetingSubtitle, tvGreetingTitle);
    }
    // getResourceName returns the package:type/entry form, so an absent iv_logo gives a message
    // ending in <package>:id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
