/*
 * Provides a typed binding for the standard_transfer_success_animation_view_v2 layout, holding the
 * root ConstraintLayout and a SuccessSpringView. inflate builds the view tree and, when asked,
 * adds it to the parent. bind then finds the spring view by ID, and a missing view stops
 * construction with a NullPointerException naming the resource.
 */
package com.telmedor.money.bankingtransfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.bankingtransfers.R;
import com.telmedor.ui.views.SuccessSpringView;

public final class StandardTransferSuccessAnimationViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuccessSpringView successSpringView;

  private StandardTransferSuccessAnimationViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SuccessSpringView successSpringView) {
    this.rootView = rootView;
    this.successSpringView = successSpringView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardTransferSuccessAnimationViewV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardTransferSuccessAnimationViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the parent's layout params are applied
    // without adding the view twice.
    View root = inflater.inflate(R.layout.standard_transfer_success_animation_view_v2, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardTransferSuccessAnimationViewV2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is absent.
    int id;
    // Success returns from inside this block, so only a failed lookup reaches the error path
    // below.
    missingId: {
      id = R.id.success_spring_view;
      SuccessSpringView successSpringView = ViewBindings.findChildViewById(rootView, id);
      if (successSpringView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new StandardTransferSuccessAnimationViewV2Binding((ConstraintLayout) rootView,
          successSpringView);
    }
    // Converts the ID to a resource name so the failure points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
