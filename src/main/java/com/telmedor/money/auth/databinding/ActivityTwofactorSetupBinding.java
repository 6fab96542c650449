/*
 * Wraps the activity_twofactor_setup layout in a binding whose fields are resolved once, right
 * after inflation. Callers either use one of the two inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which checks the alert banner, toolbar and nav host in
 * that order and stops at the first one it does not find.
 */
package com.telmedor.money.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.auth.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityTwofactorSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, which bind assigns by casting, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cl2faSetupContainer;

  @NonNull
  public final ComposeView cvAlertBanner;

  @NonNull
  public final GustoToolbar gtbAuthToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityTwofactorSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2faSetupContainer, @NonNull ComposeView cvAlertBanner,
      @NonNull GustoToolbar gtbAuthToolbar, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.cl2faSetupContainer = cl2faSetupContainer;
    this.cvAlertBanner = cvAlertBanner;
    this.gtbAuthToolbar = gtbAuthToolbar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwofactorSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwofactorSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_twofactor_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwofactorSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every null check share one failure path: a break skips the
    // constructor call and falls through to the exception below.
    missingId: {
      ConstraintLayout cl2faSetupContainer = (ConstraintLayout) rootView;

      id = R.id.cv_alert_banner;
      ComposeView cvAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertBanner == null) {
        break missingId;
      }

      id = R.id.gtb_auth_toolbar;
      GustoToolbar gtbAuthToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbAuthToolbar == null) {
        break missingId;
      }

      // The nav host is looked up last, so a layout missing both the toolbar and the nav host
      // reports only the toolbar.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityTwofactorSetupBinding((ConstraintLayout) rootView, cl2faSetupContainer,
          cvAlertBanner, gtbAuthToolbar, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
