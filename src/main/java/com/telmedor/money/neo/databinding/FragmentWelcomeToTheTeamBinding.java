/*
 * Binds the fragment_welcome_to_the_team layout, either through inflate, which builds the view
 * tree and passes its root to bind, or through bind called directly on an existing tree. bind
 * searches for eight required views by id, one after another, and throws as soon as one is
 * missing, naming its resource. Only when all eight are found does it create the binding, which
 * keeps the root plus nine public final view fields. One of those fields is the root itself rather
 * than a child that was looked up.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentWelcomeToTheTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnGetStarted;

  @NonNull
  public final ComposeView cvTeamWelcomeAlertBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeMessage;

  @NonNull
  public final View vBottomDivider;

  /**
   * This refers to the same object as rootView. bind assigns it by casting the root, not by
   * looking up an id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout welcomeToTheTeamFragmentParent;

  private FragmentWelcomeToTheTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnGetStarted, @NonNull ComposeView cvTeamWelcomeAlertBanner,
      @NonNull ImageView ivBanner, @NonNull TextView tvCompanyName, @NonNull TextView tvTerms,
      @NonNull TextView tvWelcome, @NonNull TextView tvWelcomeMessage, @NonNull View vBottomDivider,
      @NonNull ConstraintLayout welcomeToTheTeamFragmentParent) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.cvTeamWelcomeAlertBanner = cvTeamWelcomeAlertBanner;
    this.ivBanner = ivBanner;
    this.tvCompanyName = tvCompanyName;
    this.tvTerms = tvTerms;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.vBottomDivider = vBottomDivider;
    this.welcomeToTheTeamFragmentParent = welcomeToTheTeamFragmentParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeToTheTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeToTheTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_to_the_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeToTheTeamBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first failed lookup jumps past the return to the exception below, with id still set to
    // the missing view. For example, if tv_terms is absent, tv_welcome and everything after it are
    // never searched, and tv_terms is reported.
    missingId: {
      id = R.id.btn_get_started;
      GustoButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.cv_team_welcome_alert_banner;
      ComposeView cvTeamWelcomeAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvTeamWelcomeAlertBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_message;
      TextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The root is used for this field without a lookup. Like the cast in the return, this cast
      // throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout welcomeToTheTeamFragmentParent = (ConstraintLayout) rootView;

      return new FragmentWelcomeToTheTeamBinding((ConstraintLayout) rootView, btnGetStarted,
          cvTeamWelcomeAlertBanner, ivBanner, tvCompanyName, tvTerms, tvWelcome, tvWelcomeMessage,
          vBottomDivider, welcomeToTheTeamFragmentParent);
    }
    // Converts the numeric id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
