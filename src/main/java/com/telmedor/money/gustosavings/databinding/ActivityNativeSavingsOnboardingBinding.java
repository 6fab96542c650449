/*
 * Binds the savings onboarding activity layout to typed view fields. inflate() creates the
 * layout's view tree and hands it to bind(), which looks up each required child by id and throws,
 * naming the first one it cannot find. The binding holds a loading overlay (container, image and
 * text), an information view, a toolbar and a fragment host. Callers that already have the view
 * tree can call bind() on it directly.
 */
package com.telmedor.money.gustosavings.databinding;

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

import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityNativeSavingsOnboardingBinding implements ViewBinding {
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

  /**
   * Refers to the same object as rootView, since bind() passes the root for both.
   */
  @NonNull
  public final ConstraintLayout nativeSavingsOnboardingRoot;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView tvLoadingText;

  private ActivityNativeSavingsOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoadingContainer, @NonNull InformationView givInformation,
      @NonNull GustoToolbar gtbToolbar, @NonNull ImageView ivLoadingImage,
      @NonNull ConstraintLayout nativeSavingsOnboardingRoot,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.flLoadingContainer = flLoadingContainer;
    this.givInformation = givInformation;
    this.gtbToolbar = gtbToolbar;
    this.ivLoadingImage = ivLoadingImage;
    this.nativeSavingsOnboardingRoot = nativeSavingsOnboardingRoot;
    this.navHostFragment = navHostFragment;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind(), which is the inflated layout's root when the binding comes
    // from inflate().
    return rootView;
  }

  @NonNull
  public static ActivityNativeSavingsOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeSavingsOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root, so bind() always receives that root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_native_savings_onboarding, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeSavingsOnboardingBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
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

      // The root is not searched for by id; it is cast, and a root that is not a ConstraintLayout
      // raises ClassCastException here.
      ConstraintLayout nativeSavingsOnboardingRoot = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded.
      return new ActivityNativeSavingsOnboardingBinding((ConstraintLayout) rootView,
          flLoadingContainer, givInformation, gtbToolbar, ivLoadingImage,
          nativeSavingsOnboardingRoot, navHostFragment, tvLoadingText);
    }
    // id still holds the value of the lookup that failed, turned into its resource name so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
