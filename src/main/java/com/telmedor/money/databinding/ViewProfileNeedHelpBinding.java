/*
 * Binds the view_profile_need_help layout, a ConstraintLayout with three image views (ivLeft,
 * ivCenter, ivRight) and two text views held in ivHelpTitle and ivHelpSubtitle. The shared path
 * inflates the layout detached, optionally attaches it, and then calls bind. bind checks five ids
 * in a fixed order and builds the binding only when every one of them is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;

public final class ViewProfileNeedHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Declared as TextView, so the view carrying iv_help_subtitle must be a TextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivHelpSubtitle;

  @NonNull
  public final TextView ivHelpTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  private ViewProfileNeedHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenter, @NonNull TextView ivHelpSubtitle,
      @NonNull TextView ivHelpTitle, @NonNull ImageView ivLeft, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivHelpSubtitle = ivHelpSubtitle;
    this.ivHelpTitle = ivHelpTitle;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but the inflater does not attach to it; a null parent
    // is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileNeedHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run center, subtitle, title, left, right, so if both iv_left and iv_right are
      // absent the exception names iv_left.
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_help_subtitle;
      TextView ivHelpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_help_title;
      TextView ivHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpTitle == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass.
      return new ViewProfileNeedHelpBinding((ConstraintLayout) rootView, ivCenter, ivHelpSubtitle,
          ivHelpTitle, ivLeft, ivRight);
    }
    // The message is built from the resource name of the failing id, for example
    // <package>:id/iv_right when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
