/*
 * Binds the views of the clock-in section layout to typed fields, so callers can reach each one
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which then binds the new tree, or passes an existing root to bind. bind looks up each
 * required view by id in a fixed order. The first one it cannot find aborts the binding with an
 * exception naming that id, so an instance is built only once every view has been found. All
 * fields are final, so a binding stays tied to the tree it was made from.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;

/**
 * Holds one reference per view for a single tree; a different tree needs a new binding from bind
 * or inflate.
 */
public final class ClockInSectionLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot; it is the same object as
   * clClockInSection.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvJob;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvProject;

  @NonNull
  public final AutoCompleteTextView actvTask;

  @NonNull
  public final GustoButton btnClockIn;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and getRoot return the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout clClockInSection;

  @NonNull
  public final ConstraintLayout clClockingEventFields;

  @NonNull
  public final ConstraintLayout clNonAuthorizedLocationWarn;

  @NonNull
  public final TextView clockActionSuggestion;

  @NonNull
  public final ConstraintLayout clockActionsTextContainer;

  @NonNull
  public final ImageView ivLocationChevron;

  @NonNull
  public final ImageView ivNonAuthorizedLocationWarn;

  @NonNull
  public final TextInputLayout tilJobType;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilProject;

  @NonNull
  public final TextInputLayout tilTask;

  @NonNull
  public final TextView tvBackToUpcomingShifts;

  @NonNull
  public final TextView tvClockInCallToAction;

  @NonNull
  public final TextView tvClockInGreeting;

  @NonNull
  public final TextView tvNonAuthorizedLocationWarn;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; the
   * arguments are stored without further checks.
   */
  private ClockInSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvJob, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvProject, @NonNull AutoCompleteTextView actvTask,
      @NonNull GustoButton btnClockIn, @NonNull ConstraintLayout clClockInSection,
      @NonNull ConstraintLayout clClockingEventFields,
      @NonNull ConstraintLayout clNonAuthorizedLocationWarn,
      @NonNull TextView clockActionSuggestion,
      @NonNull ConstraintLayout clockActionsTextContainer, @NonNull ImageView ivLocationChevron,
      @NonNull ImageView ivNonAuthorizedLocationWarn, @NonNull TextInputLayout tilJobType,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilProject,
      @NonNull TextInputLayout tilTask, @NonNull TextView tvBackToUpcomingShifts,
      @NonNull TextView tvClockInCallToAction, @NonNull TextView tvClockInGreeting,
      @NonNull TextView tvNonAuthorizedLocationWarn) {
    this.rootView = rootView;
    this.actvJob = actvJob;
    this.actvLocation = actvLocation;
    this.actvProject = actvProject;
    this.actvTask = actvTask;
    this.btnClockIn = btnClockIn;
    this.clClockInSection = clClockInSection;
    this.clClockingEventFields = clClockingEventFields;
    this.clNonAuthorizedLocationWarn = clNonAuthorizedLocationWarn;
    this.clockActionSuggestion = clockActionSuggestion;
    this.clockActionsTextContainer = clockActionsTextContainer;
    this.ivLocationChevron = ivLocationChevron;
    this.ivNonAuthorizedLocationWarn = ivNonAuthorizedLocationWarn;
    this.tilJobType = tilJobType;
    this.tilLocation = tilLocation;
    this.tilProject = tilProject;
    this.tilTask = tilTask;
    this.tvBackToUpcomingShifts = tvBackToUpcomingShifts;
    this.tvClockInCallToAction = tvClockInCallToAction;
    this.tvClockInGreeting = tvClockInGreeting;
    this.tvNonAuthorizedLocationWarn = tvNonAuthorizedLocationWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left for
   * the caller to attach.
   */
  @NonNull
  public static ClockInSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // always false here. Inflating with attach true would return the parent rather than the
    // layout's root, so attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.clock_in_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown when the
    // root may already sit in the parent.
    return bind(root);
  }

  /**
   * Expects a root that is a ConstraintLayout and has every required id among its descendants. A
   * missing id fails with NullPointerException; a root of another type fails with
   * ClassCastException at the cast, provided the first five lookups succeed.
   */
  @NonNull
  public static ClockInSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and control drops to the error path; only the return inside the block leaves with a
    // binding.
    missingId: {
      id = R.id.actv_job;
      // Lookups run in declaration order, so when several views are missing only the first in this
      // sequence is reported; for example, with both actv_job and til_task absent, actv_job is
      // named.
      AutoCompleteTextView actvJob = ViewBindings.findChildViewById(rootView, id);
      if (actvJob == null) {
        break missingId;
      }

      id = R.id.actv_location;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.actv_project;
      AutoCompleteTextView actvProject = ViewBindings.findChildViewById(rootView, id);
      if (actvProject == null) {
        break missingId;
      }

      id = R.id.actv_task;
      AutoCompleteTextView actvTask = ViewBindings.findChildViewById(rootView, id);
      if (actvTask == null) {
        break missingId;
      }

      id = R.id.btn_clock_in;
      GustoButton btnClockIn = ViewBindings.findChildViewById(rootView, id);
      if (btnClockIn == null) {
        break missingId;
      }

      // The root doubles as the section container, so it is cast instead of searched for; this
      // step does not change id, which still holds btn_clock_in.
      ConstraintLayout clClockInSection = (ConstraintLayout) rootView;

      id = R.id.cl_clocking_event_fields;
      ConstraintLayout clClockingEventFields = ViewBindings.findChildViewById(rootView, id);
      if (clClockingEventFields == null) {
        break missingId;
      }

      id = R.id.cl_non_authorized_location_warn;
      ConstraintLayout clNonAuthorizedLocationWarn = ViewBindings.findChildViewById(rootView, id);
      if (clNonAuthorizedLocationWarn == null) {
        break missingId;
      }

      id = R.id.clock_action_suggestion;
      TextView clockActionSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clockActionSuggestion == null) {
        break missingId;
      }

      id = R.id.clock_actions_text_container;
      ConstraintLayout clockActionsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockActionsTextContainer == null) {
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

      id = R.id.til_job_type;
      TextInputLayout tilJobType = ViewBindings.findChildViewById(rootView, id);
      if (tilJobType == null) {
        break missingId;
      }

      id = R.id.til_location;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.til_project;
      TextInputLayout tilProject = ViewBindings.findChildViewById(rootView, id);
      if (tilProject == null) {
        break missingId;
      }

      id = R.id.til_task;
      TextInputLayout tilTask = ViewBindings.findChildViewById(rootView, id);
      if (tilTask == null) {
        break missingId;
      }

      id = R.id.tv_back_to_upcoming_shifts;
      TextView tvBackToUpcomingShifts = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToUpcomingShifts == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_call_to_action;
      TextView tvClockInCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInCallToAction == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_greeting;
      TextView tvClockInGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInGreeting == null) {
        break missingId;
      }

      id = R.id.tv_non_authorized_location_warn;
      TextView tvNonAuthorizedLocationWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvNonAuthorizedLocationWarn == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, giving the same object as
      // clClockInSection.
      return new ClockInSectionLayoutBinding((ConstraintLayout) rootView, actvJob, actvLocation,
          actvProject, actvTask, btnClockIn, clClockInSection, clClockingEventFields,
          clNonAuthorizedLocationWarn, clockActionSuggestion, clockActionsTextContainer,
          ivLocationChevron, ivNonAuthorizedLocationWarn, tilJobType, tilLocation, tilProject,
          tilTask, tvBackToUpcomingShifts, tvClockInCallToAction, tvClockInGreeting,
          tvNonAuthorizedLocationWarn);
    }
    // Reached only through a break. Turns the failed id into its full resource name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the resource name in the
    // message ties the failure to the layout entry that lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
