/*
 * Binds the activity_check_deposit_capture layout to typed fields for an InformationView, a
 * GustoToolbar and a FragmentContainerView under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind. bind resolves the three children by id in order and returns the binding
 * only when all of them resolve; otherwise it throws a NullPointerException carrying the missing
 * id's resource name.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityCheckDepositCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InformationView givInformation;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityCheckDepositCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull InformationView givInformation, @NonNull GustoToolbar gtbToolbar,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.givInformation = givInformation;
    this.gtbToolbar = gtbToolbar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckDepositCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDepositCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, since attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_check_deposit_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckDepositCaptureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The order is giv_information, gtb_toolbar, nav_host_fragment; the first null ends the
    // lookups, so later views are not checked.
    missingId: {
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

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCheckDepositCaptureBinding((ConstraintLayout) rootView, givInformation,
          gtbToolbar, navHostFragment);
    }
    // getResourceName turns the int id back into its name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
