/*
 * Maps the transaction_item_layout tree to typed final fields: the ConstraintLayout root, also
 * exposed as clItemContainer, plus a ComposeView, a divider View, a caret ImageView and five
 * TextViews. inflate loads the layout from a LayoutInflater and hands it to bind. bind casts the
 * root, then resolves eight children in order and either constructs the binding or throws with the
 * resource name of the first child not found.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class TransactionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object getRoot() returns, not a nested
   * container.
   */
  @NonNull
  public final ConstraintLayout clItemContainer;

  @NonNull
  public final ComposeView cvCategoryIcon;

  /**
   * Declared as View, so any view type with id item_divider passes.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  /**
   * The ten arguments are positional; bind passes them in field order, with rootView and
   * clItemContainer both being the root.
   */
  private TransactionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContainer, @NonNull ComposeView cvCategoryIcon,
      @NonNull View itemDivider, @NonNull ImageView ivCaret, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clItemContainer = clItemContainer;
    this.cvCategoryIcon = cvCategoryIcon;
    this.itemDivider = itemDivider;
    this.ivCaret = ivCaret;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in both cases, so the root view, not the parent, is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.transaction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The cast comes first: if the root is not a ConstraintLayout, ClassCastException is thrown
      // before any child is checked.
      ConstraintLayout clItemContainer = (ConstraintLayout) rootView;

      id = R.id.cv_category_icon;
      ComposeView cvCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvCategoryIcon == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.iv_caret;
      ImageView ivCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivCaret == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // Lookups run in declared order. If tv_amount and tv_status are both absent, the error names
      // tv_amount and tv_status is never checked.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new TransactionItemLayoutBinding((ConstraintLayout) rootView, clItemContainer,
          cvCategoryIcon, itemDivider, ivCaret, tvAmount, tvBalance, tvDate, tvDescription,
          tvStatus);
    }
    // Only reachable through break missingId, so id is always the R.id value assigned just before
    // a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
