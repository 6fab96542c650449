/*
 * Gives typed access to the activity_spending_set_budget layout, whose ConstraintLayout root holds
 * a fragment container and a toolbar. inflate creates the view tree and delegates to bind. bind
 * checks that both children exist, then builds a holder whose public final fields callers read
 * directly.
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

public final class ActivitySpendingSetBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvSetBudgetContainer;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivitySpendingSetBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvSetBudgetContainer, @NonNull GustoToolbar gtbToolbar,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.fcvSetBudgetContainer = fcvSetBudgetContainer;
    this.gtbToolbar = gtbToolbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpendingSetBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpendingSetBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent afterwards, so bind receives the
    // layout's own root rather than parent, which inflating with attach true would return.
    View root = inflater.inflate(R.layout.activity_spending_set_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpendingSetBudgetBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.fcv_set_budget_container;
      FragmentContainerView fcvSetBudgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvSetBudgetContainer == null) {
        break missingId;
      }

      // Reached only if fcv_set_budget_container was found; id is reassigned before each lookup so
      // the failure path reports whichever lookup just failed.
      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // rootView is passed both as the root and as rootContainer, so getRoot() and rootContainer
      // return the same view.
      return new ActivitySpendingSetBudgetBinding((ConstraintLayout) rootView,
          fcvSetBudgetContainer, gtbToolbar, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
