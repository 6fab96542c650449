/*
 * Binds a ConstraintLayout holding three circle views (center, inner and outer) into typed fields.
 * The inflate overloads build the layout and hand the root to bind. bind finds each circle among
 * the root's descendants and fails with NullPointerException naming the first one not found.
 * Unlike the row bindings, there is no separate container field; the root is reachable only
 * through getRoot.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewSuccessSpringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerCircle;

  @NonNull
  public final View innerCircle;

  @NonNull
  public final View outerCircle;

  private ViewSuccessSpringBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerCircle, @NonNull View innerCircle, @NonNull View outerCircle) {
    this.rootView = rootView;
    this.centerCircle = centerCircle;
    this.innerCircle = innerCircle;
    this.outerCircle = outerCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessSpringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessSpringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params during inflation. Adding the root to the
    // parent is a separate step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_success_spring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessSpringBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.centerCircle;
      View centerCircle = ViewBindings.findChildViewById(rootView, id);
      if (centerCircle == null) {
        // Lookups go center, inner, then outer; the first null leaves the block with id still set
        // to that view's ID.
        break missingId;
      }

      id = R.id.innerCircle;
      View innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
        break missingId;
      }

      id = R.id.outerCircle;
      View outerCircle = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root that is not a
      // ConstraintLayout but has all three children throws ClassCastException here.
      return new ViewSuccessSpringBinding((ConstraintLayout) rootView, centerCircle, innerCircle,
          outerCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
