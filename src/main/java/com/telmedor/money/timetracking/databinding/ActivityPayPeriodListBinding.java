/*
 * Binds the activity_pay_period_list layout, a ConstraintLayout root with five required children
 * that bind() looks up by ID. inflate() expands the layout, attaches it if asked, then binds; the
 * first missing child ends the lookups with a NullPointerException naming its resource ID. As in
 * ActivityNoteClockLocationBinding, the root is reached only through getRoot().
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

public final class ActivityPayPeriodListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); the other fields are public final children.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout flLoadingContainer;

  public final GustoToolbar gtbPayPeriodSelectionToolbar;

  public final ImageView ivLoadingImage;

  public final InformationView ivPayPeriodSelectionInfoView;

  public final FragmentContainerView payPeriodSelectionFragment;

  private ActivityPayPeriodListBinding(ConstraintLayout rootView,
      FrameLayout flLoadingContainer, GustoToolbar gtbPayPeriodSelectionToolbar,
      ImageView ivLoadingImage, InformationView ivPayPeriodSelectionInfoView,
      FragmentContainerView payPeriodSelectionFragment) {
    this.rootView = rootView;
    this.flLoadingContainer = flLoadingContainer;
    this.gtbPayPeriodSelectionToolbar = gtbPayPeriodSelectionToolbar;
    this.ivLoadingImage = ivLoadingImage;
    this.ivPayPeriodSelectionInfoView = ivPayPeriodSelectionInfoView;
    this.payPeriodSelectionFragment = payPeriodSelectionFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPayPeriodListBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPayPeriodListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens before bind(), so if a child is missing the root is already in the parent
    // when the exception is thrown; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_period_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayPeriodListBinding bind(View rootView) {
    int id;
    // Lookups run in field order and each one assigns id first; the first null breaks out, so
    // later views are not searched. For example, if gtb_pay_period_selection_toolbar is absent, id
    // holds that ID and iv_loading_image is never looked up.
    missingId: {
      id = R.id.fl_loading_container;
      FrameLayout flLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingContainer == null) {
        break missingId;
      }

      id = R.id.gtb_pay_period_selection_toolbar;
      GustoToolbar gtbPayPeriodSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbPayPeriodSelectionToolbar == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.iv_pay_period_selection_info_view;
      InformationView ivPayPeriodSelectionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPayPeriodSelectionInfoView == null) {
        break missingId;
      }

      id = R.id.pay_period_selection_fragment;
      FragmentContainerView payPeriodSelectionFragment = ViewBindings.findChildViewById(rootView, id);
      if (payPeriodSelectionFragment == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPayPeriodListBinding((ConstraintLayout) rootView, flLoadingContainer,
          gtbPayPeriodSelectionToolbar, ivLoadingImage, ivPayPeriodSelectionInfoView,
          payPeriodSelectionFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
