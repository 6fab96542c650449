/*
 * Binds the job, project and task section layout: three AutoCompleteTextViews, three
 * TextInputLayouts and two divider views under a ConstraintLayout root. inflate creates
 * R.layout.job_project_section_layout and hands the root to bind. bind looks up all eight ids in
 * field order and constructs the binding only when each one is found. Otherwise it throws
 * NullPointerException naming the first missing id, and a root that is not a ConstraintLayout
 * causes ClassCastException.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.timetracking.R;

public final class JobProjectSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvJob;

  @NonNull
  public final AutoCompleteTextView actvProject;

  @NonNull
  public final AutoCompleteTextView actvTask;

  @NonNull
  public final TextInputLayout tilJobType;

  @NonNull
  public final TextInputLayout tilProject;

  @NonNull
  public final TextInputLayout tilTask;

  /**
   * Typed as plain View, like vTaskDivider, so any view class with this id is accepted.
   */
  @NonNull
  public final View vProjectDivider;

  @NonNull
  public final View vTaskDivider;

  /**
   * Every field is assigned once here, and bind is the only caller.
   */
  private JobProjectSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvJob, @NonNull AutoCompleteTextView actvProject,
      @NonNull AutoCompleteTextView actvTask, @NonNull TextInputLayout tilJobType,
      @NonNull TextInputLayout tilProject, @NonNull TextInputLayout tilTask,
      @NonNull View vProjectDivider, @NonNull View vTaskDivider) {
    this.rootView = rootView;
    this.actvJob = actvJob;
    this.actvProject = actvProject;
    this.actvTask = actvTask;
    this.tilJobType = tilJobType;
    this.tilProject = tilProject;
    this.tilTask = tilTask;
    this.vProjectDivider = vProjectDivider;
    this.vTaskDivider = vTaskDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobProjectSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached, parentless tree; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobProjectSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root view itself plus layout params
    // taken from parent.
    View root = inflater.inflate(R.layout.job_project_section_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobProjectSectionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.actv_job;
      // Assigning to AutoCompleteTextView casts the result, so an id on a view of another class
      // throws ClassCastException instead of taking the break.
      AutoCompleteTextView actvJob = ViewBindings.findChildViewById(rootView, id);
      if (actvJob == null) {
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

      id = R.id.til_job_type;
      TextInputLayout tilJobType = ViewBindings.findChildViewById(rootView, id);
      if (tilJobType == null) {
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

      id = R.id.v_project_divider;
      View vProjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (vProjectDivider == null) {
        break missingId;
      }

      id = R.id.v_task_divider;
      View vTaskDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTaskDivider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast here rather than found by
      // id.
      return new JobProjectSectionLayoutBinding((ConstraintLayout) rootView, actvJob, actvProject,
          actvTask, tilJobType, tilProject, tilTask, vProjectDivider, vTaskDivider);
    }
    // id holds the failed lookup; with both actv_task and v_task_divider missing, actv_task is
    // named because it is checked third and the divider last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
