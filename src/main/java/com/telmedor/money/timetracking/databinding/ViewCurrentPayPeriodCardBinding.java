/*
 * Wraps one inflated pay-period card layout and exposes its fifteen child views as typed, non-null
 * fields, so callers do not repeat view lookups. Both inflate overloads lead into bind, which
 * finds every child by resource id and passes the results to the private constructor. A binding
 * therefore exists only when every required view was found. The card root is kept private and
 * reached through getRoot, so callers add or show that view rather than any single child.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.money.timetracking.R;
import com.telmedor.ui.views.rows.IconPillClickableRow;

/**
 * Instances do not change: every reference is final and assigned once in the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class ViewCurrentPayPeriodCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHoursBreakdown;

  @NonNull
  public final ConstraintLayout clPayPeriodBreakdown;

  @NonNull
  public final ConstraintLayout clTodayBreakdown;

  @NonNull
  public final ConstraintLayout clWeekBreakdown;

  @NonNull
  public final IconPillClickableRow currentPayPeriodDetails;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View todayDivider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPayPeriodLabel;

  @NonNull
  public final TextView tvPayPeriodTotal;

  @NonNull
  public final TextView tvTodayLabel;

  @NonNull
  public final TextView tvTodayTotal;

  @NonNull
  public final TextView tvWeekLabel;

  @NonNull
  public final TextView tvWeekTotal;

  @NonNull
  public final View weekDivider;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ViewCurrentPayPeriodCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHoursBreakdown, @NonNull ConstraintLayout clPayPeriodBreakdown,
      @NonNull ConstraintLayout clTodayBreakdown, @NonNull ConstraintLayout clWeekBreakdown,
      @NonNull IconPillClickableRow currentPayPeriodDetails, @NonNull View headerDivider,
      @NonNull View todayDivider, @NonNull TextView tvDescription,
      @NonNull TextView tvPayPeriodLabel, @NonNull TextView tvPayPeriodTotal,
      @NonNull TextView tvTodayLabel, @NonNull TextView tvTodayTotal,
      @NonNull TextView tvWeekLabel, @NonNull TextView tvWeekTotal, @NonNull View weekDivider) {
    this.rootView = rootView;
    this.clHoursBreakdown = clHoursBreakdown;
    this.clPayPeriodBreakdown = clPayPeriodBreakdown;
    this.clTodayBreakdown = clTodayBreakdown;
    this.clWeekBreakdown = clWeekBreakdown;
    this.currentPayPeriodDetails = currentPayPeriodDetails;
    this.headerDivider = headerDivider;
    this.todayDivider = todayDivider;
    this.tvDescription = tvDescription;
    this.tvPayPeriodLabel = tvPayPeriodLabel;
    this.tvPayPeriodTotal = tvPayPeriodTotal;
    this.tvTodayLabel = tvTodayLabel;
    this.tvTodayTotal = tvTodayTotal;
    this.tvWeekLabel = tvWeekLabel;
    this.tvWeekTotal = tvWeekTotal;
    this.weekDivider = weekDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentPayPeriodCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is involved and the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentPayPeriodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // held back by the false argument; the root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.view_current_pay_period_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object already refers to the attached
    // root.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. It must be a MaterialCardView at runtime, or the cast at
   * construction throws ClassCastException, and that check comes only after all child lookups
   * succeed.
   */
  @NonNull
  public static ViewCurrentPayPeriodCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the search, so breaking out of the labeled block leaves id
    // holding the first missing view. Lookups run in a fixed order and stop at the first failure.
    // For example, if tv_today_total is absent, the eleven views before it were found, id equals
    // R.id.tv_today_total, and nothing after it is searched.
    missingId: {
      id = R.id.cl_hours_breakdown;
      ConstraintLayout clHoursBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (clHoursBreakdown == null) {
        break missingId;
      }

      id = R.id.cl_pay_period_breakdown;
      ConstraintLayout clPayPeriodBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (clPayPeriodBreakdown == null) {
        break missingId;
      }

      id = R.id.cl_today_breakdown;
      ConstraintLayout clTodayBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (clTodayBreakdown == null) {
        break missingId;
      }

      id = R.id.cl_week_breakdown;
      ConstraintLayout clWeekBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (clWeekBreakdown == null) {
        break missingId;
      }

      id = R.id.current_pay_period_details;
      IconPillClickableRow currentPayPeriodDetails = ViewBindings.findChildViewById(rootView, id);
      if (currentPayPeriodDetails == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.today_divider;
      View todayDivider = ViewBindings.findChildViewById(rootView, id);
      if (todayDivider == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_pay_period_label;
      TextView tvPayPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_period_total;
      TextView tvPayPeriodTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPeriodTotal == null) {
        break missingId;
      }

      id = R.id.tv_today_label;
      TextView tvTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLabel == null) {
        break missingId;
      }

      id = R.id.tv_today_total;
      TextView tvTodayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTotal == null) {
        break missingId;
      }

      id = R.id.tv_week_label;
      TextView tvWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekLabel == null) {
        break missingId;
      }

      id = R.id.tv_week_total;
      TextView tvWeekTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTotal == null) {
        break missingId;
      }

      id = R.id.week_divider;
      View weekDivider = ViewBindings.findChildViewById(rootView, id);
      if (weekDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which the constructor's @NonNull
      // fields rely on.
      return new ViewCurrentPayPeriodCardBinding((MaterialCardView) rootView, clHoursBreakdown,
          clPayPeriodBreakdown, clTodayBreakdown, clWeekBreakdown, currentPayPeriodDetails,
          headerDivider, todayDivider, tvDescription, tvPayPeriodLabel, tvPayPeriodTotal,
          tvTodayLabel, tvTodayTotal, tvWeekLabel, tvWeekTotal, weekDivider);
    }
    // The resource name, in package:type/entry form, is looked up only on this failure path, so a
    // successful bind never pays for the string lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at binding time, with the id named in the
    // message, instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
