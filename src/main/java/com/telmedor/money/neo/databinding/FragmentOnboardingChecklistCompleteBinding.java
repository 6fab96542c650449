/*
 * Gives typed access to the views of the fragment_onboarding_checklist_complete layout: a
 * call-to-action button, an animation view, a divider, a title and a description. The inflate
 * overloads build the tree and delegate to bind. bind resolves each child in a fixed order and
 * either returns the filled object or throws naming the first missing ID.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.RoundedColorView;

public final class FragmentOnboardingChecklistCompleteBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnCta;

  @NonNull
  public final LottieAnimationView lavNeoChecklistComplete;

  @NonNull
  public final RoundedColorView rcvCtaDivider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnboardingChecklistCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnCta, @NonNull LottieAnimationView lavNeoChecklistComplete,
      @NonNull RoundedColorView rcvCtaDivider, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.lavNeoChecklistComplete = lavNeoChecklistComplete;
    this.rcvCtaDivider = rcvCtaDivider;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingChecklistCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters. The view joins parent through
   * addView only when attachToParent is true, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static FragmentOnboardingChecklistCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_checklist_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingChecklistCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If the
    // animation view and tv_description were both absent, the message would name
    // lav_neo_checklist_complete.
    missingId: {
      id = R.id.btn_cta;
      // The result is cast to the declared type, so a same-ID view of another class throws
      // ClassCastException instead of breaking out.
      GustoButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.lav_neo_checklist_complete;
      LottieAnimationView lavNeoChecklistComplete = ViewBindings.findChildViewById(rootView, id);
      if (lavNeoChecklistComplete == null) {
        break missingId;
      }

      id = R.id.rcv_cta_divider;
      RoundedColorView rcvCtaDivider = ViewBindings.findChildViewById(rootView, id);
      if (rcvCtaDivider == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all five
      // lookups have passed.
      return new FragmentOnboardingChecklistCompleteBinding((ConstraintLayout) rootView, btnCta,
          lavNeoChecklistComplete, rcvCtaDivider, tvDescription, tvTitle);
    }
    // getResourceName produces a package:id/entry name for the failing ID, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
