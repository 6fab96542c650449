/*
 * Binds the activity_detailed_location layout: inflate() expands it and bind() resolves six child
 * views by ID plus the ConstraintLayout root, which is also exposed as clDetailedLocationRoot. A
 * lookup that finds nothing ends in a NullPointerException carrying that view's resource name;
 * otherwise one binding with final fields holds all the references for the caller.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityDetailedLocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not a separate child.
   */
  public final ConstraintLayout clDetailedLocationRoot;

  public final ConstraintLayout clLocationAddress;

  public final GustoToolbar gtbDetailedLocationToolbar;

  public final InformationView ivMistakenLocationInfo;

  public final FragmentContainerView mvDetailedMap;

  public final TextView tvAddressText;

  public final TextView tvCityStateText;

  private ActivityDetailedLocationBinding(ConstraintLayout rootView,
      ConstraintLayout clDetailedLocationRoot,
      ConstraintLayout clLocationAddress, GustoToolbar gtbDetailedLocationToolbar,
      InformationView ivMistakenLocationInfo, FragmentContainerView mvDetailedMap,
      TextView tvAddressText, TextView tvCityStateText) {
    this.rootView = rootView;
    this.clDetailedLocationRoot = clDetailedLocationRoot;
    this.clLocationAddress = clLocationAddress;
    this.gtbDetailedLocationToolbar = gtbDetailedLocationToolbar;
    this.ivMistakenLocationInfo = ivMistakenLocationInfo;
    this.mvDetailedMap = mvDetailedMap;
    this.tvAddressText = tvAddressText;
    this.tvCityStateText = tvCityStateText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDetailedLocationBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDetailedLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent while this
    // method keeps control of attaching; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_detailed_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailedLocationBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before id is set; the error path below is reached only through a break,
      // after id holds a value.
      ConstraintLayout clDetailedLocationRoot = (ConstraintLayout) rootView;

      id = R.id.cl_location_address;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // nothing matches.
      ConstraintLayout clLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (clLocationAddress == null) {
        break missingId;
      }

      id = R.id.gtb_detailed_location_toolbar;
      GustoToolbar gtbDetailedLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbDetailedLocationToolbar == null) {
        break missingId;
      }

      id = R.id.iv_mistaken_location_info;
      InformationView ivMistakenLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMistakenLocationInfo == null) {
        break missingId;
      }

      id = R.id.mv_detailed_map;
      FragmentContainerView mvDetailedMap = ViewBindings.findChildViewById(rootView, id);
      if (mvDetailedMap == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_city_state_text;
      TextView tvCityStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCityStateText == null) {
        break missingId;
      }

      return new ActivityDetailedLocationBinding((ConstraintLayout) rootView,
          clDetailedLocationRoot, clLocationAddress, gtbDetailedLocationToolbar,
          ivMistakenLocationInfo, mvDetailedMap, tvAddressText, tvCityStateText);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // in a separate namespace; getResourceName turns the numeric ID into a readable name in
    // package:id/entry form, such as one ending in id/tv_address_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
