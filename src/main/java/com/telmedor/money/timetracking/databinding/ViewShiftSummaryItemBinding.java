/*
 * Gives typed access to the child views of the view_shift_summary_item layout, whose root must be
 * a MaterialCardView. Control flows one way: either inflate overload creates the view tree and
 * hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind finds
 * each child by id, casts it to the declared type and passes all of them to the private
 * constructor, so an instance exists only when every reference is non-null. No state is shared
 * beyond the final fields, which are set once and never reassigned.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.money.timetracking.R;
import com.telmedor.ui.views.PillView;

/**
 * Renaming or retyping a child in the layout means the matching field, lookup and constructor
 * argument here must change together; otherwise bind fails at run time rather than at compile
 * time.
 */
public final class ViewShiftSummaryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to MaterialCardView so
   * callers get card-specific methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View breaksDivider;

  @NonNull
  public final ConstraintLayout clAlertsSection;

  @NonNull
  public final ConstraintLayout clClockInGeofencingResult;

  @NonNull
  public final ConstraintLayout clClockOutGeofencingResult;

  @NonNull
  public final ConstraintLayout clClockingTimesSection;

  @NonNull
  public final ConstraintLayout clGeofencingResults;

  @NonNull
  public final ConstraintLayout clMetadataSection;

  @NonNull
  public final View geofencingDivider;

  @NonNull
  public final ImageView icClockInLocationIcon;

  @NonNull
  public final ImageView icClockOutLocationIcon;

  @NonNull
  public final ImageView icNowIndicator;

  @NonNull
  public final ImageView icScheduleOvernight;

  @NonNull
  public final View notesDivider;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final PillView pvMissedClockOut;

  @NonNull
  public final RecyclerView rvInvalidBreaks;

  @NonNull
  public final RecyclerView rvShiftBreaks;

  @NonNull
  public final RecyclerView rvShiftNotes;

  @NonNull
  public final RecyclerView rvWaivedBreaks;

  @NonNull
  public final View taskDivider;

  @NonNull
  public final TextView tvBreakSummaryTitle;

  @NonNull
  public final TextView tvClockInGeofencingResult;

  @NonNull
  public final TextView tvClockOutGeofencingResult;

  /**
   * Typed as PillView, so the layout's view with id tv_edits_made_pill must be a PillView or a
   * subclass of it; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PillView tvEditsMadePill;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvNoBreaksLabel;

  @NonNull
  public final TextView tvProjectDescription;

  @NonNull
  public final TextView tvScheduledTimes;

  @NonNull
  public final TextView tvShiftDuration;

  @NonNull
  public final TextView tvStartEndTimes;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvViewEditButton;

  /**
   * Private, so bind is the only way to build an instance. Arguments follow field order, and
   * several neighbours share a type (six ConstraintLayouts in a row, for example), so swapping two
   * at the call site would still compile but bind the wrong views.
   */
  private ViewShiftSummaryItemBinding(@NonNull MaterialCardView rootView, @NonNull View breaksDivider,
      @NonNull ConstraintLayout clAlertsSection, @NonNull ConstraintLayout clClockInGeofencingResult,
      @NonNull ConstraintLayout clClockOutGeofencingResult,
      @NonNull ConstraintLayout clClockingTimesSection,
      @NonNull ConstraintLayout clGeofencingResults, @NonNull ConstraintLayout clMetadataSection,
      @NonNull View geofencingDivider, @NonNull ImageView icClockInLocationIcon,
      @NonNull ImageView icClockOutLocationIcon, @NonNull ImageView icNowIndicator,
      @NonNull ImageView icScheduleOvernight, @NonNull View notesDivider,
      @NonNull View projectDivider, @NonNull PillView pvMissedClockOut,
      @NonNull RecyclerView rvInvalidBreaks, @NonNull RecyclerView rvShiftBreaks,
      @NonNull RecyclerView rvShiftNotes, @NonNull RecyclerView rvWaivedBreaks,
      @NonNull View taskDivider, @NonNull TextView tvBreakSummaryTitle,
      @NonNull TextView tvClockInGeofencingResult, @NonNull TextView tvClockOutGeofencingResult,
      @NonNull PillView tvEditsMadePill, @NonNull TextView tvJobDescription,
      @NonNull TextView tvNoBreaksLabel, @NonNull TextView tvProjectDescription,
      @NonNull TextView tvScheduledTimes, @NonNull TextView tvShiftDuration,
      @NonNull TextView tvStartEndTimes, @NonNull TextView tvTaskDescription,
      @NonNull TextView tvViewEditButton) {
    this.rootView = rootView;
    this.breaksDivider = breaksDivider;
    this.clAlertsSection = clAlertsSection;
    this.clClockInGeofencingResult = clClockInGeofencingResult;
    this.clClockOutGeofencingResult = clClockOutGeofencingResult;
    this.clClockingTimesSection = clClockingTimesSection;
    this.clGeofencingResults = clGeofencingResults;
    this.clMetadataSection = clMetadataSection;
    this.geofencingDivider = geofencingDivider;
    this.icClockInLocationIcon = icClockInLocationIcon;
    this.icClockOutLocationIcon = icClockOutLocationIcon;
    this.icNowIndicator = icNowIndicator;
    this.icScheduleOvernight = icScheduleOvernight;
    this.notesDivider = notesDivider;
    this.projectDivider = projectDivider;
    this.pvMissedClockOut = pvMissedClockOut;
    this.rvInvalidBreaks = rvInvalidBreaks;
    this.rvShiftBreaks = rvShiftBreaks;
    this.rvShiftNotes = rvShiftNotes;
    this.rvWaivedBreaks = rvWaivedBreaks;
    this.taskDivider = taskDivider;
    this.tvBreakSummaryTitle = tvBreakSummaryTitle;
    this.tvClockInGeofencingResult = tvClockInGeofencingResult;
    this.tvClockOutGeofencingResult = tvClockOutGeofencingResult;
    this.tvEditsMadePill = tvEditsMadePill;
    this.tvJobDescription = tvJobDescription;
    this.tvNoBreaksLabel = tvNoBreaksLabel;
    this.tvProjectDescription = tvProjectDescription;
    this.tvScheduledTimes = tvScheduledTimes;
    this.tvShiftDuration = tvShiftDuration;
    this.tvStartEndTimes = tvStartEndTimes;
    this.tvTaskDescription = tvTaskDescription;
    this.tvViewEditButton = tvViewEditButton;
  }

  /**
   * Satisfies ViewBinding; the narrowed return type holds because bind casts the root to
   * MaterialCardView before construction.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the result stays detached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewShiftSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it.
    // Attaching is always deferred here and done explicitly below, so the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_shift_summary_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree carrying the right ids, including one inflated elsewhere; the lookups
   * search inside rootView, and rootView itself must be a MaterialCardView or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ViewShiftSummaryItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its id.
    int id;
    // The labeled block is a single failure exit: each step stores its id in id before searching,
    // so a break leaves id holding exactly the id that failed, and reaching the return means every
    // lookup succeeded.
    missingId: {
      // Lookups run in field order, which decides the reported id when several views are missing:
      // if both breaks_divider and tv_view_edit_button are absent, only breaks_divider is named.
      id = R.id.breaks_divider;
      View breaksDivider = ViewBindings.findChildViewById(rootView, id);
      if (breaksDivider == null) {
        break missingId;
      }

      id = R.id.cl_alerts_section;
      // findChildViewById is generic in its return type, so assigning to a typed local inserts a
      // cast; a view found under this id that is not a ConstraintLayout throws ClassCastException
      // here instead of being reported as missing.
      ConstraintLayout clAlertsSection = ViewBindings.findChildViewById(rootView, id);
      if (clAlertsSection == null) {
        break missingId;
      }

      id = R.id.cl_clock_in_geofencing_result;
      ConstraintLayout clClockInGeofencingResult = ViewBindings.findChildViewById(rootView, id);
      if (clClockInGeofencingResult == null) {
        break missingId;
      }

      id = R.id.cl_clock_out_geofencing_result;
      ConstraintLayout clClockOutGeofencingResult = ViewBindings.findChildViewById(rootView, id);
      if (clClockOutGeofencingResult == null) {
        break missingId;
      }

      id = R.id.cl_clocking_times_section;
      ConstraintLayout clClockingTimesSection = ViewBindings.findChildViewById(rootView, id);
      if (clClockingTimesSection == null) {
        break missingId;
      }

      id = R.id.cl_geofencing_results;
      ConstraintLayout clGeofencingResults = ViewBindings.findChildViewById(rootView, id);
      if (clGeofencingResults == null) {
        break missingId;
      }

      id = R.id.cl_metadata_section;
      ConstraintLayout clMetadataSection = ViewBindings.findChildViewById(rootView, id);
      if (clMetadataSection == null) {
        break missingId;
      }

      id = R.id.geofencing_divider;
      View geofencingDivider = ViewBindings.findChildViewById(rootView, id);
      if (geofencingDivider == null) {
        break missingId;
      }

      id = R.id.ic_clock_in_location_icon;
      ImageView icClockInLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (icClockInLocationIcon == null) {
        break missingId;
      }

      id = R.id.ic_clock_out_location_icon;
      ImageView icClockOutLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (icClockOutLocationIcon == null) {
        break missingId;
      }

      id = R.id.ic_now_indicator;
      ImageView icNowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (icNowIndicator == null) {
        break missingId;
      }

      id = R.id.ic_schedule_overnight;
      ImageView icScheduleOvernight = ViewBindings.findChildViewById(rootView, id);
      if (icScheduleOvernight == null) {
        break missingId;
      }

      id = R.id.notes_divider;
      View notesDivider = ViewBindings.findChildViewById(rootView, id);
      if (notesDivider == null) {
        break missingId;
      }

      id = R.id.project_divider;
      View projectDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectDivider == null) {
        break missingId;
      }

      id = R.id.pv_missed_clock_out;
      PillView pvMissedClockOut = ViewBindings.findChildViewById(rootView, id);
      if (pvMissedClockOut == null) {
        break missingId;
      }

      id = R.id.rv_invalid_breaks;
      RecyclerView rvInvalidBreaks = ViewBindings.findChildViewById(rootView, id);
      if (rvInvalidBreaks == null) {
        break missingId;
      }

      id = R.id.rv_shift_breaks;
      RecyclerView rvShiftBreaks = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftBreaks == null) {
        break missingId;
      }

      id = R.id.rv_shift_notes;
      RecyclerView rvShiftNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftNotes == null) {
        break missingId;
      }

      id = R.id.rv_waived_breaks;
      RecyclerView rvWaivedBreaks = ViewBindings.findChildViewById(rootView, id);
      if (rvWaivedBreaks == null) {
        break missingId;
      }

      id = R.id.task_divider;
      View taskDivider = ViewBindings.findChildViewById(rootView, id);
      if (taskDivider == null) {
        break missingId;
      }

      id = R.id.tv_break_summary_title;
      TextView tvBreakSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_geofencing_result;
      TextView tvClockInGeofencingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInGeofencingResult == null) {
        break missingId;
      }

      id = R.id.tv_clock_out_geofencing_result;
      TextView tvClockOutGeofencingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOutGeofencingResult == null) {
        break missingId;
      }

      id = R.id.tv_edits_made_pill;
      PillView tvEditsMadePill = ViewBindings.findChildViewById(rootView, id);
      if (tvEditsMadePill == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_breaks_label;
      TextView tvNoBreaksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBreaksLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_description;
      TextView tvProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDescription == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_times;
      TextView tvScheduledTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledTimes == null) {
        break missingId;
      }

      id = R.id.tv_shift_duration;
      TextView tvShiftDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDuration == null) {
        break missingId;
      }

      id = R.id.tv_start_end_times;
      TextView tvStartEndTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndTimes == null) {
        break missingId;
      }

      id = R.id.tv_task_description;
      TextView tvTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescription == null) {
        break missingId;
      }

      id = R.id.tv_view_edit_button;
      TextView tvViewEditButton = ViewBindings.findChildViewById(rootView, id);
      if (tvViewEditButton == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null, matching the @NonNull
      // fields.
      return new ViewShiftSummaryItemBinding((MaterialCardView) rootView, breaksDivider,
          clAlertsSection, clClockInGeofencingResult, clClockOutGeofencingResult,
          clClockingTimesSection, clGeofencingResults, clMetadataSection, geofencingDivider,
          icClockInLocationIcon, icClockOutLocationIcon, icNowIndicator, icScheduleOvernight,
          notesDivider, projectDivider, pvMissedClockOut, rvInvalidBreaks, rvShiftBreaks,
          rvShiftNotes, rvWaivedBreaks, taskDivider, tvBreakSummaryTitle, tvClockInGeofencingResult,
          tvClockOutGeofencingResult, tvEditsMadePill, tvJobDescription, tvNoBreaksLabel,
          tvProjectDescription, tvScheduledTimes, tvShiftDuration, tvStartEndTimes,
          tvTaskDescription, tvViewEditButton);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/tv_task_description if that lookup failed; it throws Resources.NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance;
    // the message carries the resource name computed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
