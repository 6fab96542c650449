/*
 * Binds the location preview section layout: a ConstraintLayout root with start and end location
 * containers, plus title and result text views for each location. inflate creates
 * R.layout.location_preview_section_layout and hands the root to bind. bind resolves six child ids
 * in field order and returns a binding only when all are present. The first missing id makes bind
 * throw NullPointerException carrying that id's resource name.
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

public final class LocationPreviewSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEndLocation;

  @NonNull
  public final ConstraintLayout clStartLocation;

  @NonNull
  public final TextView tvEndLocationResult;

  @NonNull
  public final TextView tvEndLocationTitle;

  @NonNull
  public final TextView tvStartLocationResult;

  @NonNull
  public final TextView tvStartLocationTitle;

  /**
   * Only bind calls this, after checking that each child is non-null.
   */
  private LocationPreviewSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEndLocation, @NonNull ConstraintLayout clStartLocation,
      @NonNull TextView tvEndLocationResult, @NonNull TextView tvEndLocationTitle,
      @NonNull TextView tvStartLocationResult, @NonNull TextView tvStartLocationTitle) {
    this.rootView = rootView;
    this.clEndLocation = clEndLocation;
    this.clStartLocation = clStartLocation;
    this.tvEndLocationResult = tvEndLocationResult;
    this.tvEndLocationTitle = tvEndLocationTitle;
    this.tvStartLocationResult = tvStartLocationResult;
    this.tvStartLocationTitle = tvStartLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPreviewSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no container's layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPreviewSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, so bind receives the
    // view it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.location_preview_section_layout, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPreviewSectionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cl_end_location;
      // The end container is checked before the start one because lookups follow field order, and
      // that order decides which id the error names.
      ConstraintLayout clEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (clEndLocation == null) {
        break missingId;
      }

      id = R.id.cl_start_location;
      ConstraintLayout clStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (clStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_end_location_result;
      // The assignment casts to TextView, so a view of another class with this id throws
      // ClassCastException rather than reaching the missing-view message.
      TextView tvEndLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocationResult == null) {
        break missingId;
      }

      id = R.id.tv_end_location_title;
      TextView tvEndLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_location_result;
      TextView tvStartLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocationResult == null) {
        break missingId;
      }

      id = R.id.tv_start_location_title;
      TextView tvStartLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocationTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; the root cast fails only if the layout's top element
      // is not a ConstraintLayout.
      return new LocationPreviewSectionLayoutBinding((ConstraintLayout) rootView, clEndLocation,
          clStartLocation, tvEndLocationResult, tvEndLocationTitle, tvStartLocationResult,
          tvStartLocationTitle);
    }
    // id is the failed lookup; a layout with no tv_start_location_title reports that name after
    // the first five lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
