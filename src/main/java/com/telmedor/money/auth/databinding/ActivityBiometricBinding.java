/*
 * Holds typed references to the views of the activity_biometric layout, so callers avoid repeated
 * id lookups. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required child by id and builds the immutable binding, or fails and names the first id it
 * could not find. The root ConstraintLayout is exposed through getRoot and also as
 * clBiometricsContainer.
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

public final class ActivityBiometricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind stores the root itself here instead of looking this view
   * up.
   */
  @NonNull
  public final ConstraintLayout clBiometricsContainer;

  @NonNull
  public final ComposeView cvAlertBanner;

  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final GustoToolbar gtbAuthToolbar;

  private ActivityBiometricBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBiometricsContainer, @NonNull ComposeView cvAlertBanner,
      @NonNull FragmentContainerView fcvContainer, @NonNull GustoToolbar gtbAuthToolbar) {
    this.rootView = rootView;
    this.clBiometricsContainer = clBiometricsContainer;
    this.cvAlertBanner = cvAlertBanner;
    this.fcvContainer = fcvContainer;
    this.gtbAuthToolbar = gtbAuthToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root stays detached and takes no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, and parent only supplies layout params; attaching
    // happens separately below when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view; for example,
    // if fcv_container is absent, the toolbar is never searched and the message names
    // fcv_container.
    missingId: {
      ConstraintLayout clBiometricsContainer = (ConstraintLayout) rootView;

      id = R.id.cv_alert_banner;
      ComposeView cvAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertBanner == null) {
        break missingId;
      }

      id = R.id.fcv_container;
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.gtb_auth_toolbar;
      GustoToolbar gtbAuthToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbAuthToolbar == null) {
        break missingId;
      }

      return new ActivityBiometricBinding((ConstraintLayout) rootView, clBiometricsContainer,
          cvAlertBanner, fcvContainer, gtbAuthToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
