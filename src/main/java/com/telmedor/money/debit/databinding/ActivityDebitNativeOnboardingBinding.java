/*
 * Holds typed references for a layout whose ConstraintLayout root holds a loading frame with image
 * and text, an information view, a toolbar and a fragment container, plus rootContainer, which is
 * the root itself. Both inflate overloads end in bind. bind resolves six children by id in a fixed
 * order and constructs only when all are present. The first absent child stops the search, and its
 * resource name goes into a NullPointerException.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityDebitNativeOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoadingContainer;

  @NonNull
  public final InformationView givInformation;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Same object as rootView, as bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvLoadingText;

  private ActivityDebitNativeOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoadingContainer, @NonNull InformationView givInformation,
      @NonNull GustoToolbar gtbToolbar, @NonNull ImageView ivLoadingImage,
      @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.flLoadingContainer = flLoadingContainer;
    this.givInformation = givInformation;
    this.gtbToolbar = gtbToolbar;
    this.ivLoadingImage = ivLoadingImage;
    this.navHostFragment = navHostFragment;
    this.rootContainer = rootContainer;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitNativeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitNativeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the layout root is returned and attached by
    // addView below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debit_native_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitNativeOnboardingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Storing id first means a break leaves the id of the failing lookup for the message; with
      // both the loading frame and the toolbar missing, the loading frame is named.
      id = R.id.fl_loading_container;
      FrameLayout flLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingContainer == null) {
        break missingId;
      }

      id = R.id.giv_information;
      InformationView givInformation = ViewBindings.findChildViewById(rootView, id);
      if (givInformation == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Taken from the root without a lookup, between the lookups, so it can never be the missing
      // child; only its cast can fail.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields hold the same instance.
      return new ActivityDebitNativeOnboardingBinding((ConstraintLayout) rootView, flLoadingContainer,
          givInformation, gtbToolbar, ivLoadingImage, navHostFragment, rootContainer,
          tvLoadingText);
    }
    // Only reached through a break from one of the six lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
