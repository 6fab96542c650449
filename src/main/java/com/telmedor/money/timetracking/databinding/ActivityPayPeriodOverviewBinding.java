/*
 * Binds the pay period overview layout to typed view fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes its root to bind. bind looks up five
 * required children by id and hands them, with the root, to the private constructor. Since bind is
 * the only path to that constructor, every instance holds all five views, and each reference is
 * final from then on.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityPayPeriodOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoadingContainer;

  @NonNull
  public final GustoToolbar gtbPayPeriodOverviewToolbar;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final InformationView ivPayPeriodInfoView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityPayPeriodOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoadingContainer, @NonNull GustoToolbar gtbPayPeriodOverviewToolbar,
      @NonNull ImageView ivLoadingImage, @NonNull InformationView ivPayPeriodInfoView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.flLoadingContainer = flLoadingContainer;
    this.gtbPayPeriodOverviewToolbar = gtbPayPeriodOverviewToolbar;
    this.ivLoadingImage = ivLoadingImage;
    this.ivPayPeriodInfoView = ivPayPeriodInfoView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPeriodOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater applies none of the root's layout parameters from the
    // layout file and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPeriodOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own top view; a non-null
    // parent still supplies layout parameters, and the add happens below instead.
    View root = inflater.inflate(R.layout.activity_pay_period_overview, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPeriodOverviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, so when several views are absent only the first, such as the
    // loading container, is reported.
    missingId: {
      id = R.id.fl_loading_container;
      FrameLayout flLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingContainer == null) {
        break missingId;
      }

      id = R.id.gtb_pay_period_overview_toolbar;
      GustoToolbar gtbPayPeriodOverviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbPayPeriodOverviewToolbar == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.iv_pay_period_info_view;
      InformationView ivPayPeriodInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPayPeriodInfoView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all five
      // children were found.
      return new ActivityPayPeriodOverviewBinding((ConstraintLayout) rootView, flLoadingContainer,
          gtbPayPeriodOverviewToolbar, ivLoadingImage, ivPayPeriodInfoView, navHostFragment);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:id/name; for
    // example, the name ends in id/nav_host_fragment when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
