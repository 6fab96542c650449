/*
 * Wraps the views of the clock_out_section_layout resource in one object whose fields point
 * straight at them, so callers avoid repeated id lookups. Callers get an instance from inflate,
 * which builds the view tree from the layout and can add it to a parent, or from bind, which takes
 * a tree that already exists. bind finds each required child by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it. The private constructor runs
 * only when every lookup succeeds, and getRoot later returns that same root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. All view fields are
 * final and set once in the constructor, so a binding never switches to another tree.
 */
public final class ClockOutSectionLayoutBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the tree; it is the same object as clClockOutSection, because bind
   * casts the root instead of looking that view up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null in practice, because bind refuses to build the object
   * while any of them is missing.
   */
  @NonNull
  public final GustoButton btnBreak;

  @NonNull
  public final GustoButton btnClockOut;

  @NonNull
  public final GustoButton btnEditCurrentShift;

  @NonNull
  public final ConstraintLayout clClockInSectionInfo;

  @NonNull
  public final ConstraintLayout clClockOutSection;

  @NonNull
  public final ConstraintLayout clEndLocationContainer;

  @NonNull
  public final ConstraintLayout clJobTypeLabel;

  @NonNull
  public final ConstraintLayout clNonAuthorizedLocationWarn;

  @NonNull
  public final ConstraintLayout clNoteContainer;

  @NonNull
  public final ConstraintLayout clProjectLabel;

  @NonNull
  public final ConstraintLayout clStartLocationContainer;

  @NonNull
  public final ConstraintLayout clTaskLabel;

  /**
   * Typed as ComposeView, so this slot can host Compose content inside the view-based section;
   * this class checks only that it exists and sets no content.
   */
  @NonNull
  public final ComposeView clockInAutoBreakAlert;

  @NonNull
  public final TextView clockOutActionSuggestion;

  @NonNull
  public final ConstraintLayout clockOutActionsTextContainer;

  @NonNull
  public final ImageView ivLocationChevron;

  @NonNull
  public final ImageView ivNonAuthorizedLocationWarn;

  @NonNull
  public final TextView tvClockedInStatus;

  @NonNull
  public final TextView tvClockedInTime;

  @NonNull
  public final TextView tvEndLocationLabel;

  @NonNull
  public final TextView tvEndLocationValue;

  @NonNull
  public final TextView tvJobTypeLabel;

  @NonNull
  public final TextView tvJobTypeValue;

  @NonNull
  public final TextView tvNonAuthorizedLocationWarn;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvNoteValue;

  @NonNull
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvProjectValue;

  @NonNull
  public final TextView tvStartLocationLabel;

  @NonNull
  public final TextView tvStartLocationValue;

  @NonNull
  public final TextView tvTaskLabel;

  @NonNull
  public final TextView tvTaskValue;

  @NonNull
  public final View vEndLocationDivider;

  @NonNull
  public final View vNotesDivider;

  @NonNull
  public final View vProjectDivider;

  @NonNull
  public final View vStartLocationDivider;

  @NonNull
  public final View vTaskDivider;

  /**
   * Private, so bind is the only way to build a binding and the non-null contract on every field
   * holds; the constructor itself checks nothing.
   */
  private ClockOutSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnBreak, @NonNull GustoButton btnClockOut,
      @NonNull GustoButton btnEditCurrentShift, @NonNull ConstraintLayout clClockInSectionInfo,
      @NonNull ConstraintLayout clClockOutSection,
      @NonNull ConstraintLayout clEndLocationContainer, @NonNull ConstraintLayout clJobTypeLabel,
      @NonNull ConstraintLayout clNonAuthorizedLocationWarn,
      @NonNull ConstraintLayout clNoteContainer, @NonNull ConstraintLayout clProjectLabel,
      @NonNull ConstraintLayout clStartLocationContainer,
      @NonNull ConstraintLayout clTaskLabel, @NonNull ComposeView clockInAutoBreakAlert,
      @NonNull TextView clockOutActionSuggestion,
      @NonNull ConstraintLayout clockOutActionsTextContainer,
      @NonNull ImageView ivLocationChevron, @NonNull ImageView ivNonAuthorizedLocationWarn,
      @NonNull TextView tvClockedInStatus, @NonNull TextView tvClockedInTime,
      @NonNull TextView tvEndLocationLabel, @NonNull TextView tvEndLocationValue,
      @NonNull TextView tvJobTypeLabel, @NonNull TextView tvJobTypeValue,
      @NonNull TextView tvNonAuthorizedLocationWarn, @NonNull TextView tvNoteLabel,
      @NonNull TextView tvNoteValue, @NonNull TextView tvProjectLabel,
      @NonNull TextView tvProjectValue, @NonNull TextView tvStartLocationLabel,
      @NonNull TextView tvStartLocationValue, @NonNull TextView tvTaskLabel,
      @NonNull TextView tvTaskValue, @NonNull View vEndLocationDivider, @NonNull View vNotesDivider,
      @NonNull View vProjectDivider, @NonNull View vStartLocationDivider, @NonNull View vTaskDivider) {
    // Plain stores with no validation. The argument order must match bind's call exactly: many
    // parameters share a type, so a swap would still compile but wire the wrong view.
    this.rootView = rootView;
    this.btnBreak = btnBreak;
    this.btnClockOut = btnClockOut;
    this.btnEditCurrentShift = btnEditCurrentShift;
    this.clClockInSectionInfo = clClockInSectionInfo;
    this.clClockOutSection = clClockOutSection;
    this.clEndLocationContainer = clEndLocationContainer;
    this.clJobTypeLabel = clJobTypeLabel;
    this.clNonAuthorizedLocationWarn = clNonAuthorizedLocationWarn;
    this.clNoteContainer = clNoteContainer;
    this.clProjectLabel = clProjectLabel;
    this.clStartLocationContainer = clStartLocationContainer;
    this.clTaskLabel = clTaskLabel;
    this.clockInAutoBreakAlert = clockInAutoBreakAlert;
    this.clockOutActionSuggestion = clockOutActionSuggestion;
    this.clockOutActionsTextContainer = clockOutActionsTextContainer;
    this.ivLocationChevron = ivLocationChevron;
    this.ivNonAuthorizedLocationWarn = ivNonAuthorizedLocationWarn;
    this.tvClockedInStatus = tvClockedInStatus;
    this.tvClockedInTime = tvClockedInTime;
    this.tvEndLocationLabel = tvEndLocationLabel;
    this.tvEndLocationValue = tvEndLocationValue;
    this.tvJobTypeLabel = tvJobTypeLabel;
    this.tvJobTypeValue = tvJobTypeValue;
    this.tvNonAuthorizedLocationWarn = tvNonAuthorizedLocationWarn;
    this.tvNoteLabel = tvNoteLabel;
    this.tvNoteValue = tvNoteValue;
    this.tvProjectLabel = tvProjectLabel;
    this.tvProjectValue = tvProjectValue;
    this.tvStartLocationLabel = tvStartLocationLabel;
    this.tvStartLocationValue = tvStartLocationValue;
    this.tvTaskLabel = tvTaskLabel;
    this.tvTaskValue = tvTaskValue;
    this.vEndLocationDivider = vEndLocationDivider;
    this.vNotesDivider = vNotesDivider;
    this.vProjectDivider = vProjectDivider;
    this.vStartLocationDivider = vStartLocationDivider;
    this.vTaskDivider = vTaskDivider;
  }

  /**
   * Returns the stored root, which is also clClockOutSection; after inflate with attachToParent
   * true it is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for the case with no parent, so the tree gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ClockOutSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false gives the root layout params suited to that parent
   * but leaves adding it to the caller.
   */
  @NonNull
  public static ClockOutSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. If LayoutInflater
    // attached the view itself, it would return the parent instead, and bind would then work
    // against the wrong root.
    View root = inflater.inflate(R.layout.clock_out_section_layout, parent, false);
    // The view is added to the parent before bind runs, so if a lookup fails the exception comes
    // after the view has already joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends every lookup through bind, so inflate and bind share one check and throw the same
    // exception for a missing view.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all the required ids, whether
   * it came from inflate or already existed.
   */
  @NonNull
  public static ClockOutSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup leave with a single break. The code after the block
    // runs only on failure, while success returns from inside the block.
    missingId: {
      // Lookups run in the order written, so only the first absent view is reported. For example,
      // if btn_clock_out and tv_task_value are both missing, id holds R.id.btn_clock_out when the
      // break happens, and only that one is named.
      id = R.id.btn_break;
      // The result is assigned to a GustoButton local, so a view with this id but a different
      // class fails the cast at this assignment instead of yielding null.
      GustoButton btnBreak = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with that id exists under the root; the break skips every
      // later lookup and leaves id set for the message.
      if (btnBreak == null) {
        break missingId;
      }

      id = R.id.btn_clock_out;
      GustoButton btnClockOut = ViewBindings.findChildViewById(rootView, id);
      if (btnClockOut == null) {
        break missingId;
      }

      id = R.id.btn_edit_current_shift;
      GustoButton btnEditCurrentShift = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCurrentShift == null) {
        break missingId;
      }

      id = R.id.cl_clock_in_section_info;
      ConstraintLayout clClockInSectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (clClockInSectionInfo == null) {
        break missingId;
      }

      // This view is not looked up, because the root itself fills this role. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout clClockOutSection = (ConstraintLayout) rootView;

      id = R.id.cl_end_location_container;
      ConstraintLayout clEndLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEndLocationContainer == null) {
        break missingId;
      }

      id = R.id.cl_job_type_label;
      ConstraintLayout clJobTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (clJobTypeLabel == null) {
        break missingId;
      }

      id = R.id.cl_non_authorized_location_warn;
      ConstraintLayout clNonAuthorizedLocationWarn = ViewBindings.findChildViewById(rootView, id);
      if (clNonAuthorizedLocationWarn == null) {
        break missingId;
      }

      id = R.id.cl_note_container;
      ConstraintLayout clNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNoteContainer == null) {
        break missingId;
      }

      id = R.id.cl_project_label;
      ConstraintLayout clProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (clProjectLabel == null) {
        break missingId;
      }

      id = R.id.cl_start_location_container;
      ConstraintLayout clStartLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStartLocationContainer == null) {
        break missingId;
      }

      id = R.id.cl_task_label;
      ConstraintLayout clTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (clTaskLabel == null) {
        break missingId;
      }

      id = R.id.clock_in_auto_break_alert;
      ComposeView clockInAutoBreakAlert = ViewBindings.findChildViewById(rootView, id);
      if (clockInAutoBreakAlert == null) {
        break missingId;
      }

      id = R.id.clock_out_action_suggestion;
      TextView clockOutActionSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clockOutActionSuggestion == null) {
        break missingId;
      }

      id = R.id.clock_out_actions_text_container;
      ConstraintLayout clockOutActionsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockOutActionsTextContainer == null) {
        break missingId;
      }

      id = R.id.iv_location_chevron;
      ImageView ivLocationChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationChevron == null) {
        break missingId;
      }

      id = R.id.iv_non_authorized_location_warn;
      ImageView ivNonAuthorizedLocationWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivNonAuthorizedLocationWarn == null) {
        break missingId;
      }

      id = R.id.tv_clocked_in_status;
      TextView tvClockedInStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockedInStatus == null) {
        break missingId;
      }

      id = R.id.tv_clocked_in_time;
      TextView tvClockedInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockedInTime == null) {
        break missingId;
      }

      id = R.id.tv_end_location_label;
      TextView tvEndLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_end_location_value;
      TextView tvEndLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocationValue == null) {
        break missingId;
      }

      id = R.id.tv_job_type_label;
      TextView tvJobTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_job_type_value;
      TextView tvJobTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_non_authorized_location_warn;
      TextView tvNonAuthorizedLocationWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvNonAuthorizedLocationWarn == null) {
        break missingId;
      }

      id = R.id.tv_note_label;
      TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_note_value;
      TextView tvNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteValue == null) {
        break missingId;
      }

      id = R.id.tv_project_label;
      TextView tvProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_value;
      TextView tvProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectValue == null) {
        break missingId;
      }

      id = R.id.tv_start_location_label;
      TextView tvStartLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_location_value;
      TextView tvStartLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocationValue == null) {
        break missingId;
      }

      id = R.id.tv_task_label;
      TextView tvTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_value;
      TextView tvTaskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskValue == null) {
        break missingId;
      }

      id = R.id.v_end_location_divider;
      View vEndLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEndLocationDivider == null) {
        break missingId;
      }

      id = R.id.v_notes_divider;
      View vNotesDivider = ViewBindings.findChildViewById(rootView, id);
      if (vNotesDivider == null) {
        break missingId;
      }

      id = R.id.v_project_divider;
      View vProjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (vProjectDivider == null) {
        break missingId;
      }

      id = R.id.v_start_location_divider;
      View vStartLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (vStartLocationDivider == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every local is non-null, so the constructor
      // receives no nulls.
      id = R.id.v_task_divider;
      View vTaskDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTaskDivider == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, and clClockOutSection passes the same
      // object, so getRoot() and clClockOutSection are always identical.
      return new ClockOutSectionLayoutBinding((ConstraintLayout) rootView, btnBreak, btnClockOut,
          btnEditCurrentShift, clClockInSectionInfo, clClockOutSection, clEndLocationContainer,
          clJobTypeLabel, clNonAuthorizedLocationWarn, clNoteContainer, clProjectLabel,
          clStartLocationContainer, clTaskLabel, clockInAutoBreakAlert, clockOutActionSuggestion,
          clockOutActionsTextContainer, ivLocationChevron, ivNonAuthorizedLocationWarn,
          tvClockedInStatus, tvClockedInTime, tvEndLocationLabel, tvEndLocationValue, tvJobTypeLabel,
          tvJobTypeValue, tvNonAuthorizedLocationWarn, tvNoteLabel, tvNoteValue, tvProjectLabel,
          tvProjectValue, tvStartLocationLabel, tvStartLocationValue, tvTaskLabel, tvTaskValue,
          vEndLocationDivider, vNotesDivider, vProjectDivider, vStartLocationDivider, vTaskDivider);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:type/entry form; for example, a missing btn_clock_out yields a name ending
    // in ":id/btn_clock_out".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and the message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
