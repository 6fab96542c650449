/*
 * Binds the standard_transfer_success_animation_view layout to a holder exposing its
 * ConstraintLayout root and a SuccessSpringView child. Either inflate overload creates the view
 * tree and passes it to bind. bind looks up the child once and returns the holder, or throws
 * NullPointerException naming the missing ID.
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

public final class StandardTransferSuccessAnimationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuccessSpringView lavAutomaticSavings;

  private StandardTransferSuccessAnimationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuccessSpringView lavAutomaticSavings) {
    this.rootView = rootView;
    this.lavAutomaticSavings = lavAutomaticSavings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardTransferSuccessAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardTransferSuccessAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only shapes the layout params.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.standard_transfer_success_animation_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardTransferSuccessAnimationViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is absent.
    int id;
    // When the lookup succeeds, the method returns inside this block. Falling out of it means the
    // view is missing.
    missingId: {
      id = R.id.lav_automatic_savings;
      SuccessSpringView lavAutomaticSavings = ViewBindings.findChildViewById(rootView, id);
      if (lavAutomaticSavings == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a ConstraintLayout.
      return new StandardTransferSuccessAnimationViewBinding((ConstraintLayout) rootView,
          lavAutomaticSavings);
    }
    // Gives the exception a resource name rather than a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
