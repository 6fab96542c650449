/*
 * Binds a last-paycheck row whose views are inflated straight into a parent supplied by the caller
 * rather than under a root of their own. The single inflate overload requires a parent and binds
 * that parent, so getRoot returns the parent and not a row view. bind can also be called on any
 * view that already contains these children. It checks the chevron, envelope icon, divider and
 * three text views in order and throws a NullPointerException naming the first missing id.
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

public final class ItemLastPaystubToolTileRowBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was supplied, not a fixed layout
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivMoneyEnvelope;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvLastPaycheckDate;

  @NonNull
  public final TextView tvLastPaycheckLabel;

  @NonNull
  public final TextView tvPaycheckAmount;

  private ItemLastPaystubToolTileRowBinding(@NonNull View rootView, @NonNull ImageView ivChevron,
      @NonNull ImageView ivMoneyEnvelope, @NonNull View topDivider,
      @NonNull TextView tvLastPaycheckDate, @NonNull TextView tvLastPaycheckLabel,
      @NonNull TextView tvPaycheckAmount) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivMoneyEnvelope = ivMoneyEnvelope;
    this.topDivider = topDivider;
    this.tvLastPaycheckDate = tvLastPaycheckDate;
    this.tvLastPaycheckLabel = tvLastPaycheckLabel;
    this.tvPaycheckAmount = tvPaycheckAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastPaystubToolTileRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time; a null parent fails here, with
    // the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate with a non-null parent and no attach flag attaches the new views to parent and
    // returns parent, which is why bind is then given parent as the root.
    inflater.inflate(R.layout.item_last_paystub_tool_tile_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLastPaystubToolTileRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_money_envelope;
      ImageView ivMoneyEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyEnvelope == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_last_paycheck_date;
      TextView tvLastPaycheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPaycheckDate == null) {
        break missingId;
      }

      id = R.id.tv_last_paycheck_label;
      TextView tvLastPaycheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPaycheckLabel == null) {
        break missingId;
      }

      id = R.id.tv_paycheck_amount;
      TextView tvPaycheckAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycheckAmount == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type works as the root here.
      return new ItemLastPaystubToolTileRowBinding(rootView, ivChevron, ivMoneyEnvelope, topDivider,
          tvLastPaycheckDate, tvLastPaycheckLabel, tvPaycheckAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
