/*
 * Holds typed references to the views of the pay_period_options_layout root: three clickable rows,
 * a current pay period card and three material cards. The root itself doubles as the date section
 * container. inflate builds the layout and passes its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind checks each child by id in a fixed order. It either returns the
 * filled holder or throws an exception naming the first id that was absent.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.money.timetracking.R;
import com.telmedor.money.timetracking.ui.views.CurrentPayPeriodCardView;
import com.telmedor.ui.views.rows.IconPillClickableRow;

/**
 * Only bind constructs instances, so each field refers to a view that was confirmed present during
 * binding.
 */
public final class PayPeriodOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. It is taken from the root itself rather than searched for
   * as a child.
   */
  @NonNull
  public final ConstraintLayout clDateSection;

  @NonNull
  public final IconPillClickableRow crMySchedule;

  @NonNull
  public final IconPillClickableRow crPastPayPeriods;

  @NonNull
  public final IconPillClickableRow crTimeOff;

  @NonNull
  public final CurrentPayPeriodCardView currentPayPeriodCard;

  @NonNull
  public final MaterialCardView mySchedule;

  @NonNull
  public final MaterialCardView pastPayPeriodsCard;

  @NonNull
  public final MaterialCardView timeOffCard;

  private PayPeriodOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateSection, @NonNull IconPillClickableRow crMySchedule,
      @NonNull IconPillClickableRow crPastPayPeriods, @NonNull IconPillClickableRow crTimeOff,
      @NonNull CurrentPayPeriodCardView currentPayPeriodCard,
      @NonNull MaterialCardView mySchedule, @NonNull MaterialCardView pastPayPeriodsCard,
      @NonNull MaterialCardView timeOffCard) {
    this.rootView = rootView;
    this.clDateSection = clDateSection;
    this.crMySchedule = crMySchedule;
    this.crPastPayPeriods = crPastPayPeriods;
    this.crTimeOff = crTimeOff;
    this.currentPayPeriodCard = currentPayPeriodCard;
    this.mySchedule = mySchedule;
    this.pastPayPeriodsCard = pastPayPeriodsCard;
    this.timeOffCard = timeOffCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPeriodOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPeriodOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true would return the parent rather than
    // the new root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.pay_period_options_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPeriodOptionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as clDateSection without any id search. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before any child is checked.
      ConstraintLayout clDateSection = (ConstraintLayout) rootView;

      // The child lookups start here. id is set before each search, so if both cr_my_schedule and
      // time_off_card are absent, the message names cr_my_schedule because it is checked first.
      id = R.id.cr_my_schedule;
      IconPillClickableRow crMySchedule = ViewBindings.findChildViewById(rootView, id);
      if (crMySchedule == null) {
        break missingId;
      }

      id = R.id.cr_past_pay_periods;
      IconPillClickableRow crPastPayPeriods = ViewBindings.findChildViewById(rootView, id);
      if (crPastPayPeriods == null) {
        break missingId;
      }

      id = R.id.cr_time_off;
      IconPillClickableRow crTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (crTimeOff == null) {
        break missingId;
      }

      id = R.id.current_pay_period_card;
      CurrentPayPeriodCardView currentPayPeriodCard = ViewBindings.findChildViewById(rootView, id);
      if (currentPayPeriodCard == null) {
        break missingId;
      }

      id = R.id.my_schedule;
      MaterialCardView mySchedule = ViewBindings.findChildViewById(rootView, id);
      if (mySchedule == null) {
        break missingId;
      }

      id = R.id.past_pay_periods_card;
      MaterialCardView pastPayPeriodsCard = ViewBindings.findChildViewById(rootView, id);
      if (pastPayPeriodsCard == null) {
        break missingId;
      }

      id = R.id.time_off_card;
      MaterialCardView timeOffCard = ViewBindings.findChildViewById(rootView, id);
      if (timeOffCard == null) {
        break missingId;
      }

      // rootView and clDateSection receive the same view, so getRoot() and clDateSection always
      // return one object.
      return new PayPeriodOptionsLayoutBinding((ConstraintLayout) rootView, clDateSection,
          crMySchedule, crPastPayPeriods, crTimeOff, currentPayPeriodCard, mySchedule,
          pastPayPeriodsCard, timeOffCard);
    }
    // The failing id is turned into its full resource name, for example package:id/time_off_card,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
