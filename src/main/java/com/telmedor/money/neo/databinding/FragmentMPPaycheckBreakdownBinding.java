/*
 * Gives typed access to the views of the fragment_m_p_paycheck_breakdown layout: an animation
 * view, a scroll view, a title and a description. It also holds a nested binding for the included
 * button layout. The inflate overloads create the tree and pass it to bind. bind resolves each
 * child in a fixed order, wraps the button layout's view in its own binding, and throws naming the
 * first missing ID.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telmedor.money.neo.R;

public final class FragmentMPPaycheckBreakdownBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavPaycheckBreakdown;

  /**
   * Holds a binding object rather than a View. Callers reach the included layout's own children
   * through this object's fields.
   */
  @NonNull
  public final ButtonLayoutBinding paycheckBreakdownButtonLayout;

  @NonNull
  public final ScrollView paycheckBreakdownScrollView;

  @NonNull
  public final TextView tvPaycheckBreakdownDesc;

  @NonNull
  public final TextView tvPaycheckBreakdownTitle;

  private FragmentMPPaycheckBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavPaycheckBreakdown,
      @NonNull ButtonLayoutBinding paycheckBreakdownButtonLayout,
      @NonNull ScrollView paycheckBreakdownScrollView, @NonNull TextView tvPaycheckBreakdownDesc,
      @NonNull TextView tvPaycheckBreakdownTitle) {
    this.rootView = rootView;
    this.lavPaycheckBreakdown = lavPaycheckBreakdown;
    this.paycheckBreakdownButtonLayout = paycheckBreakdownButtonLayout;
    this.paycheckBreakdownScrollView = paycheckBreakdownScrollView;
    this.tvPaycheckBreakdownDesc = tvPaycheckBreakdownDesc;
    this.tvPaycheckBreakdownTitle = tvPaycheckBreakdownTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMPPaycheckBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so that layout parameters match it; the view is added afterwards
   * only when attachToParent is true. A null parent together with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static FragmentMPPaycheckBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_p_paycheck_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMPPaycheckBreakdownBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup first records its ID in id, so the code after the block can report exactly
    // which required view was not found.
    missingId: {
      id = R.id.lav_paycheck_breakdown;
      // The cast to the declared type happens here. A view with this ID but a different class
      // raises ClassCastException rather than reaching the missing-ID path.
      LottieAnimationView lavPaycheckBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (lavPaycheckBreakdown == null) {
        break missingId;
      }

      id = R.id.paycheck_breakdown_button_layout;
      View paycheckBreakdownButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (paycheckBreakdownButtonLayout == null) {
        break missingId;
      }
      // The found view is handed to ButtonLayoutBinding.bind before the next ID is assigned. A
      // failure inside that call is therefore that binding's own, not this block's break path.
      ButtonLayoutBinding binding_paycheckBreakdownButtonLayout =
          ButtonLayoutBinding.bind(paycheckBreakdownButtonLayout);

      id = R.id.paycheck_breakdown_scroll_view;
      ScrollView paycheckBreakdownScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paycheckBreakdownScrollView == null) {
        break missingId;
      }

      id = R.id.tv_paycheck_breakdown_desc;
      TextView tvPaycheckBreakdownDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycheckBreakdownDesc == null) {
        break missingId;
      }

      id = R.id.tv_paycheck_breakdown_title;
      TextView tvPaycheckBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycheckBreakdownTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all child
      // lookups have succeeded.
      return new FragmentMPPaycheckBreakdownBinding((ConstraintLayout) rootView,
          lavPaycheckBreakdown, binding_paycheckBreakdownButtonLayout, paycheckBreakdownScrollView,
          tvPaycheckBreakdownDesc, tvPaycheckBreakdownTitle);
    }
    // The resource name takes the form package:id/entry, for example ending in
    // id/tv_paycheck_breakdown_title when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
