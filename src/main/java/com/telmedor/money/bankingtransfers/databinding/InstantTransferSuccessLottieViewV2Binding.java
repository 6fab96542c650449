/*
 * Wraps the instant_transfer_success_lottie_view_v2 layout in a holder with its root
 * ConstraintLayout and a LottieAnimationView found by ID. The single-argument inflate passes a
 * null parent and no attach to the three-argument one. That overload inflates the layout and hands
 * the root to bind, which builds the holder or throws when the child is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.telmedor.money.bankingtransfers.R;

public final class InstantTransferSuccessLottieViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavInstantTransfer;

  private InstantTransferSuccessLottieViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavInstantTransfer) {
    this.rootView = rootView;
    this.lavInstantTransfer = lavInstantTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantTransferSuccessLottieViewV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantTransferSuccessLottieViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so the parent only provides layout params. Attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.instant_transfer_success_lottie_view_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantTransferSuccessLottieViewV2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is absent.
    int id;
    // Code after this block runs only if the child was not found, because success returns from
    // inside.
    missingId: {
      id = R.id.lav_instant_transfer;
      LottieAnimationView lavInstantTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lavInstantTransfer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InstantTransferSuccessLottieViewV2Binding((ConstraintLayout) rootView,
          lavInstantTransfer);
    }
    // Resolves the ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
