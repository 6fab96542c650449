/*
 * Holds typed references to seven child views of paycheck_item_layout, whose root is a
 * ConstraintLayout: a nested ConstraintLayout, a divider View, an ImageView and four TextViews.
 * The single-argument inflate delegates to the three-argument form, which inflates detached,
 * optionally attaches and then calls bind. bind finds each id in a fixed order and stops at the
 * first missing one. The root is cast only after all seven are found.
 */
package com.telmedor.money.pay.databinding;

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

import com.telmedor.money.pay.R;

public final class PaycheckItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so getRoot can expose that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEarlyAch;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView ivPaycheckIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrivedEarly;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private PaycheckItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEarlyAch, @NonNull View headerDivider,
      @NonNull ImageView ivPaycheckIcon, @NonNull TextView tvAmount,
      @NonNull TextView tvArrivedEarly, @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clEarlyAch = clEarlyAch;
    this.headerDivider = headerDivider;
    this.ivPaycheckIcon = ivPaycheckIcon;
    this.tvAmount = tvAmount;
    this.tvArrivedEarly = tvArrivedEarly;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's XML layout params are not applied, and
    // the caller must place getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned view is the layout's own root, which bind
    // needs; a parent is passed only to resolve layout params.
    View root = inflater.inflate(R.layout.paycheck_item_layout, parent, false);
    // Attaching is done separately through addView, after inflation. A true flag therefore
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycheckItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is written before its lookup so that a break leaves id pointing at the view that
      // failed.
      id = R.id.cl_early_ach;
      ConstraintLayout clEarlyAch = ViewBindings.findChildViewById(rootView, id);
      if (clEarlyAch == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.iv_paycheck_icon;
      ImageView ivPaycheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaycheckIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrived_early;
      TextView tvArrivedEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedEarly == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Last lookup: if only tv_title is absent, the previous six succeed and the message names
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child exists; a root of another type would
      // raise ClassCastException here rather than the missing-view error.
      return new PaycheckItemLayoutBinding((ConstraintLayout) rootView, clEarlyAch, headerDivider,
          ivPaycheckIcon, tvAmount, tvArrivedEarly, tvPercent, tvTitle);
    }
    // getResourceName gives the id's readable name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
