/*
 * Binds the set-goal onboarding layout: inflate creates the tree, and bind finds
 * cv_screen_content, iv_loading_image and savings_amount_content_view beneath the root before the
 * private constructor keeps them. Any absent id makes bind throw with that id's resource name, so
 * an instance never holds a null view.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;

public final class FragmentNativeSavingsOnboardingSetGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvScreenContent;

  @NonNull
  public final ImageView ivLoadingImage;

  /**
   * A ConstraintLayout inside the root, distinct from rootView even though both have the same
   * type; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout savingsAmountContentView;

  private FragmentNativeSavingsOnboardingSetGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvScreenContent, @NonNull ImageView ivLoadingImage,
      @NonNull ConstraintLayout savingsAmountContentView) {
    this.rootView = rootView;
    this.cvScreenContent = cvScreenContent;
    this.ivLoadingImage = ivLoadingImage;
    this.savingsAmountContentView = savingsAmountContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingSetGoalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingSetGoalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_native_savings_onboarding_set_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingSetGoalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // With cv_screen_content present and iv_loading_image absent, id ends as the loading image's
      // id and the error names iv_loading_image.
      id = R.id.cv_screen_content;
      ComposeView cvScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenContent == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.savings_amount_content_view;
      ConstraintLayout savingsAmountContentView = ViewBindings.findChildViewById(rootView, id);
      if (savingsAmountContentView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; that is checked only by this cast, after the three
      // lookups succeed.
      return new FragmentNativeSavingsOnboardingSetGoalBinding((ConstraintLayout) rootView,
          cvScreenContent, ivLoadingImage, savingsAmountContentView);
    }
    // Throwing here instead of returning null means a missing view shows up when bind is called
    // rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
