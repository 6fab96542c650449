/*
 * Ties the instant_transfer_success_lottie_view layout to a typed holder that exposes its root
 * ConstraintLayout and one LottieAnimationView. Both inflate overloads end in bind, which looks up
 * the child by ID and either wraps it or throws.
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

public final class InstantTransferSuccessLottieViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAutomaticSavings;

  private InstantTransferSuccessLottieViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAutomaticSavings) {
    this.rootView = rootView;
    this.lavAutomaticSavings = lavAutomaticSavings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantTransferSuccessLottieViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantTransferSuccessLottieViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.instant_transfer_success_lottie_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantTransferSuccessLottieViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is absent.
    int id;
    // A successful lookup returns from inside this block, so the code after it runs only when the
    // view is missing.
    missingId: {
      id = R.id.lav_automatic_savings;
      LottieAnimationView lavAutomaticSavings = ViewBindings.findChildViewById(rootView, id);
      if (lavAutomaticSavings == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new InstantTransferSuccessLottieViewBinding((ConstraintLayout) rootView,
          lavAutomaticSavings);
    }
    // Turns the numeric ID into its full resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
