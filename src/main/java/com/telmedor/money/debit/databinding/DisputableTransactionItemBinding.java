/*
 * Binds the disputable_transaction_item layout: a ConstraintLayout root holding a check box, a
 * divider view and four text views for amount, category, date and description. inflate creates the
 * tree and delegates to bind. bind finds each required child in a fixed order and throws naming
 * the first one missing. The root is also exposed as clItemContainer, so callers reach it through
 * either that field or getRoot().
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;

public final class DisputableTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  /**
   * Same instance as the root; bind assigns it from a cast of rootView, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItemContainer;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  private DisputableTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBox, @NonNull ConstraintLayout clItemContainer, @NonNull View itemDivider,
      @NonNull TextView tvAmount, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.clItemContainer = clItemContainer;
    this.itemDivider = itemDivider;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisputableTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisputableTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches during inflation; with attachToParent true it calls addView itself,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.disputable_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisputableTransactionItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookup order is cb_box, item_divider, tv_amount, tv_category, tv_date, tv_desc. For a layout
    // missing tv_amount and tv_date, the message names tv_amount, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      // The cast runs after cb_box is found and before the other lookups, so a root of the wrong
      // type fails here with ClassCastException only if cb_box exists.
      ConstraintLayout clItemContainer = (ConstraintLayout) rootView;

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DisputableTransactionItemBinding((ConstraintLayout) rootView, cbBox,
          clItemContainer, itemDivider, tvAmount, tvCategory, tvDate, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
