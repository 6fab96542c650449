/*
 * Holds typed references to the views of the activity_add_hours layout, whose root is a
 * ConstraintLayout. inflate() expands the layout and hands the root to bind(), which looks up each
 * required child by ID and throws a NullPointerException naming the first one missing; getRoot()
 * returns the root.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityAddHoursBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView addHoursFragment;

  /**
   * Same object as rootView, cast once in bind(), not a separate child.
   */
  public final ConstraintLayout addHoursRoot;

  public final FrameLayout flLoadingContainer;

  public final GustoToolbar gtbAddHoursToolbar;

  public final InformationView ivInfoView;

  public final ImageView ivLoadingImage;

  private ActivityAddHoursBinding(ConstraintLayout rootView,
      FragmentContainerView addHoursFragment, ConstraintLayout addHoursRoot,
      FrameLayout flLoadingContainer, GustoToolbar gtbAddHoursToolbar,
      InformationView ivInfoView, ImageView ivLoadingImage) {
    this.rootView = rootView;
    this.addHoursFragment = addHoursFragment;
    this.addHoursRoot = addHoursRoot;
    this.flLoadingContainer = flLoadingContainer;
    this.gtbAddHoursToolbar = gtbAddHoursToolbar;
    this.ivInfoView = ivInfoView;
    this.ivLoadingImage = ivLoadingImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddHoursBinding inflate(LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  public static ActivityAddHoursBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams apply to the root, but attaching is done by hand
    // below; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_add_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddHoursBinding bind(View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.add_hours_fragment;
      FragmentContainerView addHoursFragment = ViewBindings.findChildViewById(rootView, id);
      if (addHoursFragment == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout addHoursRoot = (ConstraintLayout) rootView;

      id = R.id.fl_loading_container;
      FrameLayout flLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingContainer == null) {
        break missingId;
      }

      id = R.id.gtb_add_hours_toolbar;
      GustoToolbar gtbAddHoursToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbAddHoursToolbar == null) {
        break missingId;
      }

      id = R.id.iv_info_view;
      InformationView ivInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoView == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      return new ActivityAddHoursBinding((ConstraintLayout) rootView, addHoursFragment,
          addHoursRoot, flLoadingContainer, gtbAddHoursToolbar, ivInfoView, ivLoadingImage);
    }
    // Checks run in field order, so only the first missing ID is reported; if add_hours_fragment
    // exists but fl_loading_container does not, the message names fl_loading_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
