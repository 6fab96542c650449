/*
 * Binds the item layout that edits one fixed amount, giving typed, non-null fields for its twelve
 * named child views plus the ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or call bind directly on a view they
 * have already inflated. bind looks up each required id in a fixed order and either builds the
 * binding from all twelve views or throws on the first id it cannot find, so a built binding never
 * holds a null view. Every field is final and set once in the private constructor.
 */
package com.telmedor.paychecksplitter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.telmedor.paychecksplitter.R;
import com.telmedor.ui.views.CurrencyInputView;

public final class PaycheckSplitterEditAmountItemLayoutBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrencyInputView civAmount;

  @NonNull
  public final ConstraintLayout clGrabHandle;

  @NonNull
  public final ComposeView cvAccountNumber;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivDragIcon;

  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final MaterialSwitch swToggle;

  @NonNull
  public final TextView tvPriorityLabel;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private PaycheckSplitterEditAmountItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyInputView civAmount, @NonNull ConstraintLayout clGrabHandle,
      @NonNull ComposeView cvAccountNumber, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivDragIcon, @NonNull LinearLayout llAccountDetails,
      @NonNull LinearLayout llAmount, @NonNull MaterialSwitch swToggle,
      @NonNull TextView tvPriorityLabel, @NonNull TextView tvRemainder,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civAmount = civAmount;
    this.clGrabHandle = clGrabHandle;
    this.cvAccountNumber = cvAccountNumber;
    this.ivAccountIcon = ivAccountIcon;
    this.ivDragIcon = ivDragIcon;
    this.llAccountDetails = llAccountDetails;
    this.llAmount = llAmount;
    this.swToggle = swToggle;
    this.tvPriorityLabel = tvPriorityLabel;
    this.tvRemainder = tvRemainder;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PaycheckSplitterEditAmountItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycheckSplitterEditAmountItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the new root rather than the
    // parent; the parent is still passed so the inflater can build layout params for the root that
    // match that container.
    View root = inflater.inflate(R.layout.paycheck_splitter_edit_amount_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that already holds this layout; rootView must be a ConstraintLayout, or the cast
   * in the constructor call fails with a ClassCastException, and that cast runs only after all
   * twelve lookups succeed.
   */
  @NonNull
  public static PaycheckSplitterEditAmountItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id in id before looking it up, so a break leaves id naming the view
    // that was missing; because lookups run in this order, if both civ_amount and tv_title were
    // absent, the error would name civ_amount.
    missingId: {
      id = R.id.civ_amount;
      CurrencyInputView civAmount = ViewBindings.findChildViewById(rootView, id);
      if (civAmount == null) {
        break missingId;
      }

      id = R.id.cl_grab_handle;
      ConstraintLayout clGrabHandle = ViewBindings.findChildViewById(rootView, id);
      if (clGrabHandle == null) {
        break missingId;
      }

      id = R.id.cv_account_number;
      ComposeView cvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountNumber == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_drag_icon;
      ImageView ivDragIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIcon == null) {
        break missingId;
      }

      id = R.id.ll_account_details;
      LinearLayout llAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetails == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.sw_toggle;
      MaterialSwitch swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        break missingId;
      }

      id = R.id.tv_priority_label;
      TextView tvPriorityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityLabel == null) {
        break missingId;
      }

      id = R.id.tv_remainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PaycheckSplitterEditAmountItemLayoutBinding((ConstraintLayout) rootView, civAmount,
          clGrabHandle, cvAccountNumber, ivAccountIcon, ivDragIcon, llAccountDetails, llAmount,
          swToggle, tvPriorityLabel, tvRemainder, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, so
    // with only tv_title absent the text ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
