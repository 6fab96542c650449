/*
 * Holds typed references to five child views of paycheck_split_card_row, whose root is a
 * ConstraintLayout: a FrameLayout, an ImageView, two TextViews and a divider View. The
 * one-argument inflate delegates to the three-argument form, which inflates detached, optionally
 * adds the root to parent and then binds it. bind looks up each id in a fixed order, throws naming
 * the first absent id and casts the root only after all five are found.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;

public final class PaycheckSplitCardRowBinding implements ViewBinding {
  /**
   * Root of the inflated row; the cast in bind lets getRoot return it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout iconWrapper;

  @NonNull
  public final ImageView ivPaycheckIcon;

  @NonNull
  public final TextView percentOrAmount;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView tvTitle;

  private PaycheckSplitCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout iconWrapper, @NonNull ImageView ivPaycheckIcon,
      @NonNull TextView percentOrAmount, @NonNull View rowDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconWrapper = iconWrapper;
    this.ivPaycheckIcon = ivPaycheckIcon;
    this.percentOrAmount = percentOrAmount;
    this.rowDivider = rowDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycheckSplitCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params; the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycheckSplitCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed at false so bind receives the row's own root instead of the parent;
    // attaching, if asked, follows through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.paycheck_split_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycheckSplitCardRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup so a break leaves the failing id for the message.
      id = R.id.iconWrapper;
      FrameLayout iconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iconWrapper == null) {
        break missingId;
      }

      id = R.id.iv_paycheck_icon;
      // The icon is looked up from rootView, not from inside iconWrapper, so it is found wherever
      // it sits in the row's subtree.
      ImageView ivPaycheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaycheckIcon == null) {
        break missingId;
      }

      id = R.id.percentOrAmount;
      TextView percentOrAmount = ViewBindings.findChildViewById(rootView, id);
      if (percentOrAmount == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed; a non-ConstraintLayout root would
      // raise ClassCastException here.
      return new PaycheckSplitCardRowBinding((ConstraintLayout) rootView, iconWrapper, ivPaycheckIcon,
          percentOrAmount, rowDivider, tvTitle);
    }
    // getResourceName converts the failing numeric id into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
