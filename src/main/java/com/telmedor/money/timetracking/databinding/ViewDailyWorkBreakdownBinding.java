/*
 * Holds the daily work breakdown layout and its nine child views as non-null typed fields: a date
 * header, a shift summary container, a missing-break pill, three recycler lists and three text
 * labels. inflate hands off to bind, which looks up each view by id and then either builds the
 * binding or throws with the first absent id. The root layout is reached through getRoot.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.views.PillView;

/**
 * All references are final and set once, so a binding stays tied to the tree it was built from.
 * This class sets no adapter or layout manager on the three RecyclerView fields.
 */
public final class ViewDailyWorkBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDateHeader;

  @NonNull
  public final ConstraintLayout clShiftSummaryContainer;

  @NonNull
  public final PillView pvMissingBreak;

  @NonNull
  public final RecyclerView rvMissingBreaksCards;

  @NonNull
  public final RecyclerView rvScheduleShifts;

  @NonNull
  public final RecyclerView rvShiftsSummary;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoShiftsLabel;

  @NonNull
  public final TextView tvTotalHoursWorked;

  /**
   * Private so that instances come only from bind, which checks every argument for null first.
   */
  private ViewDailyWorkBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateHeader, @NonNull ConstraintLayout clShiftSummaryContainer,
      @NonNull PillView pvMissingBreak, @NonNull RecyclerView rvMissingBreaksCards,
      @NonNull RecyclerView rvScheduleShifts, @NonNull RecyclerView rvShiftsSummary,
      @NonNull TextView tvDate, @NonNull TextView tvNoShiftsLabel,
      @NonNull TextView tvTotalHoursWorked) {
    this.rootView = rootView;
    this.clDateHeader = clDateHeader;
    this.clShiftSummaryContainer = clShiftSummaryContainer;
    this.pvMissingBreak = pvMissingBreak;
    this.rvMissingBreaksCards = rvMissingBreaksCards;
    this.rvScheduleShifts = rvScheduleShifts;
    this.rvShiftsSummary = rvShiftsSummary;
    this.tvDate = tvDate;
    this.tvNoShiftsLabel = tvNoShiftsLabel;
    this.tvTotalHoursWorked = tvTotalHoursWorked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyWorkBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyWorkBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the view is attached only through addView below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_daily_work_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyWorkBreakdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null. Because id is set before each
    // search, the break leaves it on the missing view. For example, if rv_schedule_shifts is
    // absent, four views were found, id is R.id.rv_schedule_shifts, and the last four are never
    // searched.
    missingId: {
      id = R.id.cl_date_header;
      ConstraintLayout clDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (clDateHeader == null) {
        break missingId;
      }

      id = R.id.cl_shift_summary_container;
      ConstraintLayout clShiftSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clShiftSummaryContainer == null) {
        break missingId;
      }

      id = R.id.pv_missing_break;
      PillView pvMissingBreak = ViewBindings.findChildViewById(rootView, id);
      if (pvMissingBreak == null) {
        break missingId;
      }

      id = R.id.rv_missing_breaks_cards;
      RecyclerView rvMissingBreaksCards = ViewBindings.findChildViewById(rootView, id);
      if (rvMissingBreaksCards == null) {
        break missingId;
      }

      id = R.id.rv_schedule_shifts;
      RecyclerView rvScheduleShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleShifts == null) {
        break missingId;
      }

      id = R.id.rv_shifts_summary;
      RecyclerView rvShiftsSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftsSummary == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_shifts_label;
      TextView tvNoShiftsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShiftsLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_hours_worked;
      TextView tvTotalHoursWorked = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHoursWorked == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every constructor argument is non-null.
      return new ViewDailyWorkBreakdownBinding((ConstraintLayout) rootView, clDateHeader,
          clShiftSummaryContainer, pvMissingBreak, rvMissingBreaksCards, rvScheduleShifts,
          rvShiftsSummary, tvDate, tvNoShiftsLabel, tvTotalHoursWorked);
    }
    // The id's name is resolved only on failure and goes into the exception text: the fixed prefix
    // followed by the package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
