/*
 * Binds the clock-location review layout to eleven typed view fields, from its action button and
 * toolbar to the text views for the closest workplace and the warning. inflate creates the tree
 * from the layout resource, optionally attaches it to a parent, and hands the root to bind. bind
 * finds each required child by id and stops at the first one that is absent. Only when all are
 * present does it build the binding through the private constructor, and since the fields are
 * final, a binding keeps the views it was built with.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityReviewClockLocationBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and returned by getRoot; bind requires it
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnClockingAction;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ConstraintLayout clWorkplaceInfoSection;

  @NonNull
  public final GustoToolbar gtbNonWorkLocationClockingEventToolbar;

  @NonNull
  public final InformationView ivNonWorkLocationClockingEventInfoView;

  @NonNull
  public final FragmentContainerView mvCurrentLocationMap;

  @NonNull
  public final TextView tvClosestWorkplaceAddress;

  @NonNull
  public final TextView tvClosestWorkplaceDistance;

  @NonNull
  public final TextView tvClosestWorkplaceName;

  @NonNull
  public final TextView tvGoToWorkplacePrompt;

  @NonNull
  public final TextView tvNonWorkLocationClockingWarning;

  /**
   * Takes children that bind has already checked for null. The argument order must match the call
   * at the end of bind, because several parameters share the TextView type and a swap would still
   * compile.
   */
  private ActivityReviewClockLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnClockingAction, @NonNull ConstraintLayout clContentContainer,
      @NonNull ConstraintLayout clWorkplaceInfoSection,
      @NonNull GustoToolbar gtbNonWorkLocationClockingEventToolbar,
      @NonNull InformationView ivNonWorkLocationClockingEventInfoView,
      @NonNull FragmentContainerView mvCurrentLocationMap,
      @NonNull TextView tvClosestWorkplaceAddress, @NonNull TextView tvClosestWorkplaceDistance,
      @NonNull TextView tvClosestWorkplaceName, @NonNull TextView tvGoToWorkplacePrompt,
      @NonNull TextView tvNonWorkLocationClockingWarning) {
    this.rootView = rootView;
    this.btnClockingAction = btnClockingAction;
    this.clContentContainer = clContentContainer;
    this.clWorkplaceInfoSection = clWorkplaceInfoSection;
    this.gtbNonWorkLocationClockingEventToolbar = gtbNonWorkLocationClockingEventToolbar;
    this.ivNonWorkLocationClockingEventInfoView = ivNonWorkLocationClockingEventInfoView;
    this.mvCurrentLocationMap = mvCurrentLocationMap;
    this.tvClosestWorkplaceAddress = tvClosestWorkplaceAddress;
    this.tvClosestWorkplaceDistance = tvClosestWorkplaceDistance;
    this.tvClosestWorkplaceName = tvClosestWorkplaceName;
    this.tvGoToWorkplacePrompt = tvGoToWorkplacePrompt;
    this.tvNonWorkLocationClockingWarning = tvNonWorkLocationClockingWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewClockLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout parameters from the layout file are
    // not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewClockLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, while parent, if
    // given, still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_review_clock_location, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewClockLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup searches the whole subtree below rootView, so children nested in inner
    // containers are found too, but rootView itself is never matched.
    missingId: {
      id = R.id.btn_clocking_action;
      // If a view with this id exists but is not of the declared type, this assignment throws
      // ClassCastException instead of reaching the missing-view report.
      GustoButton btnClockingAction = ViewBindings.findChildViewById(rootView, id);
      if (btnClockingAction == null) {
        break missingId;
      }

      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.cl_workplace_info_section;
      ConstraintLayout clWorkplaceInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (clWorkplaceInfoSection == null) {
        break missingId;
      }

      id = R.id.gtb_non_work_location_clocking_event_toolbar;
      GustoToolbar gtbNonWorkLocationClockingEventToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbNonWorkLocationClockingEventToolbar == null) {
        break missingId;
      }

      id = R.id.iv_non_work_location_clocking_event_info_view;
      InformationView ivNonWorkLocationClockingEventInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ivNonWorkLocationClockingEventInfoView == null) {
        break missingId;
      }

      id = R.id.mv_current_location_map;
      FragmentContainerView mvCurrentLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (mvCurrentLocationMap == null) {
        break missingId;
      }

      id = R.id.tv_closest_workplace_address;
      TextView tvClosestWorkplaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClosestWorkplaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_closest_workplace_distance;
      TextView tvClosestWorkplaceDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosestWorkplaceDistance == null) {
        break missingId;
      }

      id = R.id.tv_closest_workplace_name;
      TextView tvClosestWorkplaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvClosestWorkplaceName == null) {
        break missingId;
      }

      id = R.id.tv_go_to_workplace_prompt;
      TextView tvGoToWorkplacePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToWorkplacePrompt == null) {
        break missingId;
      }

      id = R.id.tv_non_work_location_clocking_warning;
      TextView tvNonWorkLocationClockingWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNonWorkLocationClockingWarning == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityReviewClockLocationBinding((ConstraintLayout) rootView, btnClockingAction,
          clContentContainer, clWorkplaceInfoSection, gtbNonWorkLocationClockingEventToolbar,
          ivNonWorkLocationClockingEventInfoView, mvCurrentLocationMap, tvClosestWorkplaceAddress,
          tvClosestWorkplaceDistance, tvClosestWorkplaceName, tvGoToWorkplacePrompt,
          tvNonWorkLocationClockingWarning);
    }
    // id holds the last id tried, which is the missing one; if every view but the warning text is
    // present, for example, the message ends with id/tv_non_work_location_clocking_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
