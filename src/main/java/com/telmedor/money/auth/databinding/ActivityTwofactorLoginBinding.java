/*
 * Binds the activity_twofactor_login layout to final typed fields: the inflate overloads produce
 * the root view, and bind finds its alert banner, toolbar and navigation host children by id. Only
 * bind constructs an instance, so every binding holds non-null views, and a layout lacking any of
 * the three ids gives a NullPointerException rather than a partial binding.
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

public final class ActivityTwofactorLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root view and stores it here, so this field and getRoot
   * return the same layout.
   */
  @NonNull
  public final ConstraintLayout cl2faLoginContainer;

  @NonNull
  public final ComposeView cvAlertBanner;

  @NonNull
  public final GustoToolbar gtbAuthToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityTwofactorLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2faLoginContainer, @NonNull ComposeView cvAlertBanner,
      @NonNull GustoToolbar gtbAuthToolbar, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.cl2faLoginContainer = cl2faLoginContainer;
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
  public static ActivityTwofactorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwofactorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting a non-null
    // parent shape its layout params; attachToParent then decides whether addView runs, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_twofactor_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwofactorLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      ConstraintLayout cl2faLoginContainer = (ConstraintLayout) rootView;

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

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityTwofactorLoginBinding((ConstraintLayout) rootView, cl2faLoginContainer,
          cvAlertBanner, gtbAuthToolbar, navHostFragment);
    }
    // Reached only through a break, with id still holding the last id tried, which is the missing
    // one; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
