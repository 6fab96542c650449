/*
 * Binds the landing layout to typed fields. The inflate methods build the view tree from the
 * layout resource and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each of the four required children by ID and calls the private
 * constructor only when all of them are found, so an instance never holds a null field. getRoot
 * hands back the outer ConstraintLayout for the caller to attach or display.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentPlaidVerifyLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentPlaidVerifyLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull LinearLayout llSteps,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llSteps = llSteps;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaidVerifyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into LayoutParams, so a
    // container that later adds this root falls back to its default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaidVerifyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so inflate returns the new root, which is what bind needs;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_plaid_verify_landing, parent, false);
    if (attachToParent) {
      // Attaching happens by hand here, so attachToParent set to true with a null parent fails
      // with a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaidVerifyLandingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after all four lookups succeed.
      return new FragmentPlaidVerifyLandingBinding((ConstraintLayout) rootView, btnContinue,
          llSteps, tvDescription, tvTitle);
    }
    // Only the first missing view in lookup order is reported. For example, if btn_continue is
    // found but ll_steps is not, id still holds R.id.ll_steps and the message ends with its name
    // in package:id/ll_steps form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
