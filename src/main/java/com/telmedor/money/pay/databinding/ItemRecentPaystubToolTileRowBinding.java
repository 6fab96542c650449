/*
 * Binds six required child views of item_recent_paystub_tool_tile_row: two ImageViews, a divider
 * View and three TextViews. inflate puts the layout's views directly into a required parent and
 * then calls bind on that parent, so the parent is the root and every lookup searches its whole
 * subtree. bind resolves the ids in a fixed order and builds the instance only after all six
 * succeed; otherwise it throws with the first missing id.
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

public final class ItemRecentPaystubToolTileRowBinding implements ViewBinding {
  /**
   * Root returned by getRoot; after inflate it is the caller's parent, so it is typed only as
   * View.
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

  private ItemRecentPaystubToolTileRowBinding(@NonNull View rootView, @NonNull ImageView ivChevron,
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
  public static ItemRecentPaystubToolTileRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A named NullPointerException is raised before inflation because there is no overload that
    // inflates without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the inflated content is attached to it; the returned view is
    // ignored since bind works from parent.
    inflater.inflate(R.layout.item_recent_paystub_tool_tile_row, parent);
    // Binding parent rather than the inflated content lets bind find these ids anywhere in parent,
    // including among children that parent already held.
    return bind(parent);
  }

  @NonNull
  public static ItemRecentPaystubToolTileRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path below reports exactly the view that
      // failed. With several views missing, only the first in this order is named.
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

      // All six references are non-null at this point, which is what the @NonNull fields promise
      // callers.
      return new ItemRecentPaystubToolTileRowBinding(rootView, ivChevron, ivMoneyEnvelope,
          topDivider, tvLastPaycheckDate, tvLastPaycheckLabel, tvPaycheckAmount);
    }
    // getResourceName gives the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
