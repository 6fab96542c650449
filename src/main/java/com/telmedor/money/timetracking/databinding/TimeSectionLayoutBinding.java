/*
 * Holds typed references to the twenty child views of the time_section_layout root. These include
 * a constraint barrier, four nested ConstraintLayouts, a ComposeView, two TimePickerViews, a
 * PillView, three image views, seven text views and a divider. inflate builds the layout from
 * resources and routes its root through bind, and code holding an already inflated root can call
 * bind itself. bind resolves each child by id in a fixed order, and the first id it cannot find
 * ends binding with an exception naming that id. As a result, a binding object exists only when
 * all twenty children were found.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.money.timetracking.ui.views.TimePickerView;
import com.telmedor.ui.views.PillView;

/**
 * Every field is set once in the private constructor and never reassigned. bind is the only
 * caller, so no field is null.
 */
public final class TimeSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper with its own id, so it is searched for and required
   * like any visible child.
   */
  @NonNull
  public final Barrier barrierEndTime;

  @NonNull
  public final ConstraintLayout clEndTimeAvailable;

  @NonNull
  public final ConstraintLayout clOngoingShift;

  @NonNull
  public final ConstraintLayout clReadOnlyEndTime;

  @NonNull
  public final ConstraintLayout clReadOnlyStartTime;

  /**
   * Bound as a plain view. Nothing in this class sets composable content on it.
   */
  @NonNull
  public final ComposeView cvSuggestionBanner;

  @NonNull
  public final ImageView ivClockedInIcon;

  @NonNull
  public final ImageView ivIconClockIn;

  @NonNull
  public final ImageView ivIconClockOut;

  @NonNull
  public final PillView pvTimeSectionMissedClockOut;

  @NonNull
  public final TimePickerView tpvEndTime;

  @NonNull
  public final TimePickerView tpvStartTime;

  @NonNull
  public final TextView tvReadOnlyEndTime;

  @NonNull
  public final TextView tvReadOnlyStartTime;

  @NonNull
  public final TextView tvScheduledEndTime;

  @NonNull
  public final TextView tvScheduledStartTime;

  @NonNull
  public final TextView tvTimeEndTitle;

  @NonNull
  public final TextView tvTimeStartTitle;

  @NonNull
  public final TextView tvUnscheduledShiftLabel;

  /**
   * This id name also appears in notes_section_layout's binding. Each bind searches only within
   * the root it is given.
   */
  @NonNull
  public final View vDivider;

  private TimeSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEndTime, @NonNull ConstraintLayout clEndTimeAvailable,
      @NonNull ConstraintLayout clOngoingShift, @NonNull ConstraintLayout clReadOnlyEndTime,
      @NonNull ConstraintLayout clReadOnlyStartTime, @NonNull ComposeView cvSuggestionBanner,
      @NonNull ImageView ivClockedInIcon, @NonNull ImageView ivIconClockIn,
      @NonNull ImageView ivIconClockOut, @NonNull PillView pvTimeSectionMissedClockOut,
      @NonNull TimePickerView tpvEndTime, @NonNull TimePickerView tpvStartTime,
      @NonNull TextView tvReadOnlyEndTime, @NonNull TextView tvReadOnlyStartTime,
      @NonNull TextView tvScheduledEndTime, @NonNull TextView tvScheduledStartTime,
      @NonNull TextView tvTimeEndTitle, @NonNull TextView tvTimeStartTitle,
      @NonNull TextView tvUnscheduledShiftLabel, @NonNull View vDivider) {
    this.rootView = rootView;
    this.barrierEndTime = barrierEndTime;
    this.clEndTimeAvailable = clEndTimeAvailable;
    this.clOngoingShift = clOngoingShift;
    this.clReadOnlyEndTime = clReadOnlyEndTime;
    this.clReadOnlyStartTime = clReadOnlyStartTime;
    this.cvSuggestionBanner = cvSuggestionBanner;
    this.ivClockedInIcon = ivClockedInIcon;
    this.ivIconClockIn = ivIconClockIn;
    this.ivIconClockOut = ivIconClockOut;
    this.pvTimeSectionMissedClockOut = pvTimeSectionMissedClockOut;
    this.tpvEndTime = tpvEndTime;
    this.tpvStartTime = tpvStartTime;
    this.tvReadOnlyEndTime = tvReadOnlyEndTime;
    this.tvReadOnlyStartTime = tvReadOnlyStartTime;
    this.tvScheduledEndTime = tvScheduledEndTime;
    this.tvScheduledStartTime = tvScheduledStartTime;
    this.tvTimeEndTitle = tvTimeEndTitle;
    this.tvTimeStartTitle = tvTimeStartTitle;
    this.tvUnscheduledShiftLabel = tvUnscheduledShiftLabel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is left detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with true would return the parent, not the new root
    // that bind must receive. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.time_section_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSectionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding exactly the
    // id that was not found. The labelled block lets all twenty checks share the single failure
    // path below instead of repeating the throw.
    missingId: {
      id = R.id.barrier_end_time;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      Barrier barrierEndTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierEndTime == null) {
        break missingId;
      }

      id = R.id.cl_end_time_available;
      ConstraintLayout clEndTimeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (clEndTimeAvailable == null) {
        break missingId;
      }

      id = R.id.cl_ongoing_shift;
      ConstraintLayout clOngoingShift = ViewBindings.findChildViewById(rootView, id);
      if (clOngoingShift == null) {
        break missingId;
      }

      id = R.id.cl_read_only_end_time;
      ConstraintLayout clReadOnlyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clReadOnlyEndTime == null) {
        break missingId;
      }

      id = R.id.cl_read_only_start_time;
      ConstraintLayout clReadOnlyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clReadOnlyStartTime == null) {
        break missingId;
      }

      id = R.id.cv_suggestion_banner;
      // The ComposeView is only located here. bind does not start any composition.
      ComposeView cvSuggestionBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestionBanner == null) {
        break missingId;
      }

      id = R.id.iv_clocked_in_icon;
      ImageView ivClockedInIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClockedInIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_clock_in;
      ImageView ivIconClockIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIconClockIn == null) {
        break missingId;
      }

      id = R.id.iv_icon_clock_out;
      ImageView ivIconClockOut = ViewBindings.findChildViewById(rootView, id);
      if (ivIconClockOut == null) {
        break missingId;
      }

      // A required child like the others, so a layout lacking this pill fails binding even if
      // every earlier view was found.
      id = R.id.pv_time_section_missed_clock_out;
      PillView pvTimeSectionMissedClockOut = ViewBindings.findChildViewById(rootView, id);
      if (pvTimeSectionMissedClockOut == null) {
        break missingId;
      }

      // The end picker is checked before the start picker, so a layout missing both reports
      // tpv_end_time.
      id = R.id.tpv_end_time;
      TimePickerView tpvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tpvEndTime == null) {
        break missingId;
      }

      id = R.id.tpv_start_time;
      TimePickerView tpvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tpvStartTime == null) {
        break missingId;
      }

      // The read-only and scheduled labels are checked end before start, so a layout missing
      // tv_read_only_end_time and tv_scheduled_start_time names tv_read_only_end_time.
      id = R.id.tv_read_only_end_time;
      TextView tvReadOnlyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOnlyEndTime == null) {
        break missingId;
      }

      id = R.id.tv_read_only_start_time;
      TextView tvReadOnlyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOnlyStartTime == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_end_time;
      TextView tvScheduledEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledEndTime == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_start_time;
      TextView tvScheduledStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end_title;
      TextView tvTimeEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_start_title;
      TextView tvTimeStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartTitle == null) {
        break missingId;
      }

      // Checked after the two title labels. If this label is missing but everything earlier
      // exists, the error names tv_unscheduled_shift_label.
      id = R.id.tv_unscheduled_shift_label;
      TextView tvUnscheduledShiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscheduledShiftLabel == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor below means all twenty ids resolved.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every child was found.
      return new TimeSectionLayoutBinding((ConstraintLayout) rootView, barrierEndTime,
          clEndTimeAvailable, clOngoingShift, clReadOnlyEndTime, clReadOnlyStartTime,
          cvSuggestionBanner, ivClockedInIcon, ivIconClockIn, ivIconClockOut,
          pvTimeSectionMissedClockOut, tpvEndTime, tpvStartTime, tvReadOnlyEndTime,
          tvReadOnlyStartTime, tvScheduledEndTime, tvScheduledStartTime, tvTimeEndTitle,
          tvTimeStartTitle, tvUnscheduledShiftLabel, vDivider);
    }
    // getResourceName turns the failing id into a full name, for example package:id/v_divider,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
