/*
 * Holds typed references to the pay period overview layout's root and its twelve required child
 * views, so callers can reach them without repeated lookups. Instances come only from inflate or
 * bind. inflate builds the tree from R.layout.fragment_pay_period_overview, optionally attaches
 * it, and hands the root to bind. bind finds each child by id and either returns a fully populated
 * binding or throws. Every field is final and set once in the private constructor, so a binding
 * never holds a partly bound layout.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.InformationView;

public final class FragmentPayPeriodOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnAddHours;

  @NonNull
  public final LinearLayout clFooterSection;

  @NonNull
  public final ConstraintLayout clPayPeriodSummary;

  @NonNull
  public final ConstraintLayout clScrollingContent;

  @NonNull
  public final InformationView ivLockedReason;

  @NonNull
  public final RecyclerView rvShiftsGroupedByDay;

  @NonNull
  public final TextView tvCurrentPayPeriodLabel;

  @NonNull
  public final TextView tvNoHoursTracked;

  @NonNull
  public final TextView tvPayPeriodDates;

  @NonNull
  public final TextView tvTotalHoursLabel;

  @NonNull
  public final TextView tvTotalHoursWorked;

  @NonNull
  public final TextView tvViewBreakdownLink;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentPayPeriodOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnAddHours, @NonNull LinearLayout clFooterSection,
      @NonNull ConstraintLayout clPayPeriodSummary, @NonNull ConstraintLayout clScrollingContent,
      @NonNull InformationView ivLockedReason, @NonNull RecyclerView rvShiftsGroupedByDay,
      @NonNull TextView tvCurrentPayPeriodLabel, @NonNull TextView tvNoHoursTracked,
      @NonNull TextView tvPayPeriodDates, @NonNull TextView tvTotalHoursLabel,
      @NonNull TextView tvTotalHoursWorked, @NonNull TextView tvViewBreakdownLink) {
    this.rootView = rootView;
    this.btnAddHours = btnAddHours;
    this.clFooterSection = clFooterSection;
    this.clPayPeriodSummary = clPayPeriodSummary;
    this.clScrollingContent = clScrollingContent;
    this.ivLockedReason = ivLockedReason;
    this.rvShiftsGroupedByDay = rvShiftsGroupedByDay;
    this.tvCurrentPayPeriodLabel = tvCurrentPayPeriodLabel;
    this.tvNoHoursTracked = tvNoHoursTracked;
    this.tvPayPeriodDates = tvPayPeriodDates;
    this.tvTotalHoursLabel = tvTotalHoursLabel;
    this.tvTotalHoursWorked = tvTotalHoursWorked;
    this.tvViewBreakdownLink = tvViewBreakdownLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPayPeriodOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPeriodOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes inflate
    // return the layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_pay_period_overview, parent, false);
    // Attaching happens separately after inflation; a true attachToParent requires a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPeriodOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    // Reaching the end of this labelled block means every lookup succeeded; any break jumps past
    // the return to the error path below.
    missingId: {
      id = R.id.btn_add_hours;
      // The found view is cast to the declared local type on assignment, so a view with this id
      // but a different class raises ClassCastException rather than the missing-view error.
      GustoButton btnAddHours = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHours == null) {
        break missingId;
      }

      id = R.id.cl_footer_section;
      LinearLayout clFooterSection = ViewBindings.findChildViewById(rootView, id);
      if (clFooterSection == null) {
        break missingId;
      }

      id = R.id.cl_pay_period_summary;
      ConstraintLayout clPayPeriodSummary = ViewBindings.findChildViewById(rootView, id);
      if (clPayPeriodSummary == null) {
        break missingId;
      }

      id = R.id.cl_scrolling_content;
      ConstraintLayout clScrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (clScrollingContent == null) {
        break missingId;
      }

      id = R.id.iv_locked_reason;
      InformationView ivLockedReason = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedReason == null) {
        break missingId;
      }

      id = R.id.rv_shifts_grouped_by_day;
      RecyclerView rvShiftsGroupedByDay = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftsGroupedByDay == null) {
        break missingId;
      }

      id = R.id.tv_current_pay_period_label;
      TextView tvCurrentPayPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPayPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_hours_tracked;
      TextView tvNoHoursTracked = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHoursTracked == null) {
        break missingId;
      }

      id = R.id.tv_pay_period_dates;
      TextView tvPayPeriodDates = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPeriodDates == null) {
        break missingId;
      }

      id = R.id.tv_total_hours_label;
      TextView tvTotalHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_hours_worked;
      TextView tvTotalHoursWorked = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHoursWorked == null) {
        break missingId;
      }

      id = R.id.tv_view_breakdown_link;
      TextView tvViewBreakdownLink = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBreakdownLink == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException after all children were found.
      return new FragmentPayPeriodOverviewBinding((ConstraintLayout) rootView, btnAddHours,
          clFooterSection, clPayPeriodSummary, clScrollingContent, ivLockedReason,
          rvShiftsGroupedByDay, tvCurrentPayPeriodLabel, tvNoHoursTracked, tvPayPeriodDates,
          tvTotalHoursLabel, tvTotalHoursWorked, tvViewBreakdownLink);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // its package:id/name form, so a missing btn_add_hours is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are missing only the first is named; with
    // both btn_add_hours and tv_no_hours_tracked absent, the message names btn_add_hours.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
