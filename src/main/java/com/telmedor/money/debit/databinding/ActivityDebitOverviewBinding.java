/*
 * Holds typed references for a layout with a ConstraintLayout root: a fragment container, an error
 * view, an information view and a toolbar. inflate builds the view tree and passes its root to
 * bind, which finds the four children by id and constructs the instance only if all exist. A
 * missing child makes bind throw a NullPointerException whose message names that child's resource.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.ErrorView;
import com.telmedor.ui.views.InformationView;

public final class ActivityDebitOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView debitOverviewNavHostFragment;

  @NonNull
  public final ErrorView evOverviewError;

  @NonNull
  public final InformationView givInformationView;

  @NonNull
  public final GustoToolbar gtbToolbar;

  private ActivityDebitOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView debitOverviewNavHostFragment,
      @NonNull ErrorView evOverviewError, @NonNull InformationView givInformationView,
      @NonNull GustoToolbar gtbToolbar) {
    this.rootView = rootView;
    this.debitOverviewNavHostFragment = debitOverviewNavHostFragment;
    this.evOverviewError = evOverviewError;
    this.givInformationView = givInformationView;
    this.gtbToolbar = gtbToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned instead of the parent because attach is false; any attaching happens
    // next and calls addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_debit_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitOverviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order and id tracks the current one, so with the error view
      // and toolbar both missing, ev_overview_error is reported.
      id = R.id.debit_overview_nav_host_fragment;
      FragmentContainerView debitOverviewNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (debitOverviewNavHostFragment == null) {
        break missingId;
      }

      id = R.id.ev_overview_error;
      ErrorView evOverviewError = ViewBindings.findChildViewById(rootView, id);
      if (evOverviewError == null) {
        break missingId;
      }

      id = R.id.giv_information_view;
      InformationView givInformationView = ViewBindings.findChildViewById(rootView, id);
      if (givInformationView == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ActivityDebitOverviewBinding((ConstraintLayout) rootView,
          debitOverviewNavHostFragment, evOverviewError, givInformationView, gtbToolbar);
    }
    // getResourceName turns the stored numeric id into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
