/*
 * Binds five required child views of paycheck_clickable_row: an ImageView, a separator View and
 * three TextViews. inflate requires a parent, attaches the layout's views into it and binds the
 * parent. That makes the parent the reported root and the scope of every lookup. bind checks each
 * id in turn and throws naming the first missing one, so the constructor sees only found views.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;

public final class PaycheckClickableRowBinding implements ViewBinding {
  /**
   * Root for getRoot; typed as View because inflate supplies the caller's parent here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRowCaret;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvPayVariant;

  @NonNull
  public final TextView tvPaycheckAmount;

  private PaycheckClickableRowBinding(@NonNull View rootView, @NonNull ImageView ivRowCaret,
      @NonNull View rowSeparator, @NonNull TextView tvDateLabel, @NonNull TextView tvPayVariant,
      @NonNull TextView tvPaycheckAmount) {
    this.rootView = rootView;
    this.ivRowCaret = ivRowCaret;
    this.rowSeparator = rowSeparator;
    this.tvDateLabel = tvDateLabel;
    this.tvPayVariant = tvPayVariant;
    this.tvPaycheckAmount = tvPaycheckAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycheckClickableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation is not checked at runtime and
    // inflation needs somewhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the views are added to parent. The returned view is unused because bind
    // starts from parent.
    inflater.inflate(R.layout.paycheck_clickable_row, parent);
    // Lookups then search all of parent's children, not only those this inflate added.
    return bind(parent);
  }

  @NonNull
  public static PaycheckClickableRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. For example,
      // if tv_date_label is the first absent id, the message names it even when later ids are also
      // absent.
      id = R.id.iv_row_caret;
      ImageView ivRowCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivRowCaret == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_variant;
      TextView tvPayVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVariant == null) {
        break missingId;
      }

      id = R.id.tv_paycheck_amount;
      TextView tvPaycheckAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycheckAmount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new PaycheckClickableRowBinding(rootView, ivRowCaret, rowSeparator, tvDateLabel,
          tvPayVariant, tvPaycheckAmount);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
