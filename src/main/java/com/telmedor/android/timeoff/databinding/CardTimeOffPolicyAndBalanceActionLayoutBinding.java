/*
 * Binds the card_time_off_policy_and_balance_action_layout, inflated straight into a caller's
 * parent, to a divider, a balance ConstraintLayout, a caret image and three text views. inflate
 * requires a non-null parent, attaches the layout to it and binds parent, so getRoot returns that
 * parent. bind resolves the six ids in a fixed order, from card_divider to tv_time_off_type_label,
 * and throws with the resource name of the first it cannot find.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.timeoff.R;

public final class CardTimeOffPolicyAndBalanceActionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cardDivider;

  /**
   * This nested container is typed as ConstraintLayout; findChildViewById's result is cast to the
   * declared type, so a different view class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout clBalanceContainer;

  @NonNull
  public final ImageView ivPaycheckCaret;

  @NonNull
  public final TextView tvHoursLabel;

  @NonNull
  public final TextView tvTimeOffType;

  @NonNull
  public final TextView tvTimeOffTypeLabel;

  private CardTimeOffPolicyAndBalanceActionLayoutBinding(@NonNull View rootView,
      @NonNull View cardDivider, @NonNull ConstraintLayout clBalanceContainer,
      @NonNull ImageView ivPaycheckCaret, @NonNull TextView tvHoursLabel,
      @NonNull TextView tvTimeOffType, @NonNull TextView tvTimeOffTypeLabel) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.clBalanceContainer = clBalanceContainer;
    this.ivPaycheckCaret = ivPaycheckCaret;
    this.tvHoursLabel = tvHoursLabel;
    this.tvTimeOffType = tvTimeOffType;
    this.tvTimeOffTypeLabel = tvTimeOffTypeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTimeOffPolicyAndBalanceActionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null parent the inflater attaches the content, and
    // the binding is rooted at parent, whose existing children are searched too.
    inflater.inflate(R.layout.card_time_off_policy_and_balance_action_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CardTimeOffPolicyAndBalanceActionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.cl_balance_container;
      ConstraintLayout clBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceContainer == null) {
        break missingId;
      }

      // CardTimeOffDatePickerLayoutBinding also binds iv_paycheck_caret; if both layouts are
      // inflated into one parent, each lookup returns the first match in child order.
      id = R.id.iv_paycheck_caret;
      ImageView ivPaycheckCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivPaycheckCaret == null) {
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

      id = R.id.tv_time_off_type_label;
      TextView tvTimeOffTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffTypeLabel == null) {
        break missingId;
      }

      return new CardTimeOffPolicyAndBalanceActionLayoutBinding(rootView, cardDivider,
          clBalanceContainer, ivPaycheckCaret, tvHoursLabel, tvTimeOffType, tvTimeOffTypeLabel);
    }
    // If cl_balance_container is missing, card_divider passes, id stays at cl_balance_container
    // and the message names it; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
