/*
 * Gives typed access to the views of the fragment_m_p_welcome layout: a Compose host for an alert
 * banner, an animation view, a title, a description and a scroll view. It also holds a nested
 * binding for the included button layout. The inflate overloads build the tree and delegate to
 * bind. bind resolves each child in order, binds the included layout, and throws naming the first
 * missing ID.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telmedor.money.neo.R;

public final class FragmentMPWelcomeBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView lets this view-based layout host Compose content. The binding only holds the
   * reference; setting any content is left to callers.
   */
  @NonNull
  public final ComposeView cvNeoSpashAlertBanner;

  @NonNull
  public final LottieAnimationView lavWelcome;

  @NonNull
  public final TextView tvWelcomeDesc;

  @NonNull
  public final TextView tvWelcomeTitle;

  @NonNull
  public final ButtonLayoutBinding welcomeButtonLayout;

  @NonNull
  public final ScrollView welcomeScrollView;

  private FragmentMPWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvNeoSpashAlertBanner, @NonNull LottieAnimationView lavWelcome,
      @NonNull TextView tvWelcomeDesc, @NonNull TextView tvWelcomeTitle,
      @NonNull ButtonLayoutBinding welcomeButtonLayout, @NonNull ScrollView welcomeScrollView) {
    this.rootView = rootView;
    this.cvNeoSpashAlertBanner = cvNeoSpashAlertBanner;
    this.lavWelcome = lavWelcome;
    this.tvWelcomeDesc = tvWelcomeDesc;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.welcomeButtonLayout = welcomeButtonLayout;
    this.welcomeScrollView = welcomeScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMPWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. Attaching happens separately
   * through addView, which throws if attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentMPWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_p_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMPWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The banner is looked up first and the scroll view last. id always holds the ID being tried,
    // so a break reports the first absent view in this sequence.
    missingId: {
      id = R.id.cv_neo_spash_alert_banner;
      // Assigning to the declared type casts the result. A view with this ID but another class
      // raises ClassCastException, not the missing-view message.
      ComposeView cvNeoSpashAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvNeoSpashAlertBanner == null) {
        break missingId;
      }

      id = R.id.lav_welcome;
      LottieAnimationView lavWelcome = ViewBindings.findChildViewById(rootView, id);
      if (lavWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_desc;
      TextView tvWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.welcome_button_layout;
      View welcomeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeButtonLayout == null) {
        break missingId;
      }
      // The button layout's view is wrapped before welcome_scroll_view is checked. Its binding is
      // built even when the later scroll-view lookup then fails.
      ButtonLayoutBinding binding_welcomeButtonLayout = ButtonLayoutBinding.bind(welcomeButtonLayout);

      id = R.id.welcome_scroll_view;
      ScrollView welcomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeScrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentMPWelcomeBinding((ConstraintLayout) rootView, cvNeoSpashAlertBanner,
          lavWelcome, tvWelcomeDesc, tvWelcomeTitle, binding_welcomeButtonLayout, welcomeScrollView);
    }
    // The resource name has the form package:id/entry, for example ending in id/lav_welcome when
    // the animation view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
