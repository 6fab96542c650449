/*
 * Binds the activity_spending_insights layout to typed fields: a fragment container for the
 * insights list, a toolbar, and the ConstraintLayout root, which is also exposed as rootContainer.
 * Both inflate overloads funnel into bind. So a layout missing either required child yields the
 * same NullPointerException, whether the view was just inflated or supplied by the caller.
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

public final class ActivitySpendingInsightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvInsightsList;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivitySpendingInsightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvInsightsList, @NonNull GustoToolbar gtbToolbar,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.fcvInsightsList = fcvInsightsList;
    this.gtbToolbar = gtbToolbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpendingInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpendingInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spending_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpendingInsightsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookups run in a fixed order, fcv_insights_list then gtb_toolbar, so when both are missing
    // the message names fcv_insights_list.
    missingId: {
      id = R.id.fcv_insights_list;
      FragmentContainerView fcvInsightsList = ViewBindings.findChildViewById(rootView, id);
      if (fcvInsightsList == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      // There is no lookup for rootContainer: it is the root cast to ConstraintLayout, the same
      // instance stored in rootView.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivitySpendingInsightsBinding((ConstraintLayout) rootView, fcvInsightsList,
          gtbToolbar, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
