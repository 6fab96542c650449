/*
 * Binds the activity_deposit layout to typed fields: the ConstraintLayout root itself, exposed
 * again as activityTransferCommonRoot, plus an ErrorView, a GustoToolbar, an InformationView and a
 * FragmentContainerView. inflate creates the tree and calls bind, which casts the root first and
 * then looks up the four children by id. The binding is built only when all four exist; otherwise
 * a NullPointerException names the first missing id.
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
import com.telmedor.ui.views.ErrorView;
import com.telmedor.ui.views.InformationView;

public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout activityTransferCommonRoot;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final InformationView informationView;

  @NonNull
  public final FragmentContainerView transferNavHostFragment;

  private ActivityDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTransferCommonRoot, @NonNull ErrorView errorView,
      @NonNull GustoToolbar gtbToolbar, @NonNull InformationView informationView,
      @NonNull FragmentContainerView transferNavHostFragment) {
    this.rootView = rootView;
    this.activityTransferCommonRoot = activityTransferCommonRoot;
    this.errorView = errorView;
    this.gtbToolbar = gtbToolbar;
    this.informationView = informationView;
    this.transferNavHostFragment = transferNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Because this cast comes before the lookups, a wrong root type fails with ClassCastException
    // before any missing child is checked.
    ConstraintLayout activityTransferCommonRoot = (ConstraintLayout) rootView;

    // On a missing view, id holds the one that was not found.
    int id;
    // The children are checked in the order error_view, gtb_toolbar, informationView,
    // transfer_nav_host_fragment, and the first null stops the search.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.informationView;
      InformationView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.transfer_nav_host_fragment;
      FragmentContainerView transferNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (transferNavHostFragment == null) {
        break missingId;
      }

      return new ActivityDepositBinding((ConstraintLayout) rootView, activityTransferCommonRoot,
          errorView, gtbToolbar, informationView, transferNavHostFragment);
    }
    // Example: if error_view exists but gtb_toolbar does not, id is R.id.gtb_toolbar, and the
    // message ends with a name like package:id/gtb_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
