/*
 * Binds the four views of the unscheduled-shift clock-in section to typed fields. inflate builds
 * the layout and passes its root to bind. bind looks up the button and the two text views by id
 * and takes the section container from the root itself. Any missing view stops binding with an
 * exception naming its id, so a returned instance has every field set.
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

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ClockInUnscheduledShiftSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnClockInUnscheduled;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clClockInUnscheduledShiftSection;

  @NonNull
  public final TextView tvUnscheduledCallToAction;

  @NonNull
  public final TextView tvUnscheduledGreeting;

  private ClockInUnscheduledShiftSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnClockInUnscheduled,
      @NonNull ConstraintLayout clClockInUnscheduledShiftSection,
      @NonNull TextView tvUnscheduledCallToAction, @NonNull TextView tvUnscheduledGreeting) {
    this.rootView = rootView;
    this.btnClockInUnscheduled = btnClockInUnscheduled;
    this.clClockInUnscheduledShiftSection = clClockInUnscheduledShiftSection;
    this.tvUnscheduledCallToAction = tvUnscheduledCallToAction;
    this.tvUnscheduledGreeting = tvUnscheduledGreeting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInUnscheduledShiftSectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInUnscheduledShiftSectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the call returns the
    // layout's root rather than the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.clock_in_unscheduled_shift_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInUnscheduledShiftSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Three id lookups, each breaking out on null with id set to the view that failed; the cast
    // between the first and second lookups leaves id at btn_clock_in_unscheduled.
    missingId: {
      id = R.id.btn_clock_in_unscheduled;
      GustoButton btnClockInUnscheduled = ViewBindings.findChildViewById(rootView, id);
      if (btnClockInUnscheduled == null) {
        break missingId;
      }

      ConstraintLayout clClockInUnscheduledShiftSection = (ConstraintLayout) rootView;

      id = R.id.tv_unscheduled_call_to_action;
      TextView tvUnscheduledCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscheduledCallToAction == null) {
        break missingId;
      }

      id = R.id.tv_unscheduled_greeting;
      TextView tvUnscheduledGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscheduledGreeting == null) {
        break missingId;
      }

      return new ClockInUnscheduledShiftSectionLayoutBinding((ConstraintLayout) rootView,
          btnClockInUnscheduled, clClockInUnscheduledShiftSection, tvUnscheduledCallToAction,
          tvUnscheduledGreeting);
    }
    // Reached only through a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
