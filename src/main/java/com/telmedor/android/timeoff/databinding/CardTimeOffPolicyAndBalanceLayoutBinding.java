/*
 * Binds the card_time_off_policy_and_balance_layout, inflated straight into a caller's parent, to
 * a divider, an info icon, a MaterialRadioButton and three text views. inflate needs a non-null
 * parent, attaches the layout to it and binds parent, so getRoot returns that parent. bind checks
 * the six ids in order from card_divider to tv_time_off_type, and throws with the resource name of
 * the first missing one.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telmedor.android.timeoff.R;

public final class CardTimeOffPolicyAndBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final ImageView ivInfoIcon;

  /**
   * Typed as MaterialRadioButton, so the view under R.id.radio must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final TextView tvHoursAmount;

  @NonNull
  public final TextView tvHoursLabel;

  @NonNull
  public final TextView tvTimeOffType;

  private CardTimeOffPolicyAndBalanceLayoutBinding(@NonNull View rootView,
      @NonNull View cardDivider, @NonNull ImageView ivInfoIcon,
      @NonNull MaterialRadioButton radio, @NonNull TextView tvHoursAmount,
      @NonNull TextView tvHoursLabel, @NonNull TextView tvTimeOffType) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.ivInfoIcon = ivInfoIcon;
    this.radio = radio;
    this.tvHoursAmount = tvHoursAmount;
    this.tvHoursLabel = tvHoursLabel;
    this.tvTimeOffType = tvTimeOffType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTimeOffPolicyAndBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a null parent the message parent instead of failing later inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because parent is non-null. card_divider, tv_hours_label and
    // tv_time_off_type are ids shared with the action card binding, so two such cards in one
    // parent resolve to the first match.
    inflater.inflate(R.layout.card_time_off_policy_and_balance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CardTimeOffPolicyAndBalanceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tv_hours_amount;
      TextView tvHoursAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursAmount == null) {
        break missingId;
      }

      id = R.id.tv_hours_label;
      TextView tvHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_off_type;
      TextView tvTimeOffType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffType == null) {
        break missingId;
      }

      return new CardTimeOffPolicyAndBalanceLayoutBinding(rootView, cardDivider, ivInfoIcon, radio,
          tvHoursAmount, tvHoursLabel, tvTimeOffType);
    }
    // For example, if tv_hours_amount is absent, the divider, icon and radio lookups pass, id ends
    // at tv_hours_amount, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
