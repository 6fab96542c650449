/*
 * Binds the time tracking onboarding layout, rooted in a NestedScrollView, to typed fields for its
 * timezone picker, Lottie animation, start button, error message, footer and labels. inflate
 * builds R.layout.fragment_time_tracking_onboarding and delegates to bind, which checks all eight
 * child ids in declaration order before calling the private constructor. A binding therefore
 * exists only when every one of those views is present; otherwise bind throws, naming the first
 * absent id.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.InformationView;

public final class FragmentTimeTrackingOnboardingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvTimezone;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final GustoButton btnGetStarted;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final InformationView infvErrorMessage;

  @NonNull
  public final TextInputLayout tilTimezone;

  @NonNull
  public final TextView tvTimezonePrompt;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Reached only from bind after every argument has been found, which is why each parameter can be
   * non-null.
   */
  private FragmentTimeTrackingOnboardingBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvTimezone, @NonNull LottieAnimationView animationView,
      @NonNull GustoButton btnGetStarted, @NonNull View footer,
      @NonNull InformationView infvErrorMessage, @NonNull TextInputLayout tilTimezone,
      @NonNull TextView tvTimezonePrompt, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.actvTimezone = actvTimezone;
    this.animationView = animationView;
    this.btnGetStarted = btnGetStarted;
    this.footer = footer;
    this.infvErrorMessage = infvErrorMessage;
    this.tilTimezone = tilTimezone;
    this.tvTimezonePrompt = tvTimezonePrompt;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeTrackingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeTrackingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the NestedScrollView root itself rather than parent,
    // giving bind the view it casts; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_tracking_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeTrackingOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.actv_timezone;
      // The assignment casts the found view to AutoCompleteTextView, so a view with this id but of
      // another class gives ClassCastException instead of the missing-view message.
      AutoCompleteTextView actvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (actvTimezone == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      GustoButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.footer;
      // Any View subclass satisfies this lookup, so only an absent footer id can fail it.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.infv_error_message;
      InformationView infvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (infvErrorMessage == null) {
        break missingId;
      }

      id = R.id.til_timezone;
      TextInputLayout tilTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tilTimezone == null) {
        break missingId;
      }

      id = R.id.tv_timezone_prompt;
      TextView tvTimezonePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezonePrompt == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView; otherwise this
      // throws ClassCastException after all eight lookups passed.
      return new FragmentTimeTrackingOnboardingBinding((NestedScrollView) rootView, actvTimezone,
          animationView, btnGetStarted, footer, infvErrorMessage, tilTimezone, tvTimezonePrompt,
          tvTitleLabel);
    }
    // Converts the failing id to its package:id/name form; a layout lacking til_timezone reports
    // that name, since the five lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
