/*
 * Binds the activity_filter layout to typed fields for a ConstraintLayout CTA container, a
 * GustoButton, a GustoToolbar and a RecyclerView, with the ConstraintLayout root kept private.
 * inflate builds the tree and calls bind, which resolves the four children by id in order. The
 * binding is built only when all four are present; otherwise it throws with the first missing id's
 * resource name.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCtaContainer;

  @NonNull
  public final GustoButton gbApply;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final RecyclerView rvFilters;

  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCtaContainer, @NonNull GustoButton gbApply,
      @NonNull GustoToolbar gtbToolbar, @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.clCtaContainer = clCtaContainer;
    this.gbApply = gbApply;
    this.gtbToolbar = gtbToolbar;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so when attaching is requested the root is added by the step below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups go cl_cta_container, gb_apply, gtb_toolbar, rv_filters; a null at any step breaks
    // out, and the later lookups are skipped.
    missingId: {
      id = R.id.cl_cta_container;
      ConstraintLayout clCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCtaContainer == null) {
        break missingId;
      }

      id = R.id.gb_apply;
      GustoButton gbApply = ViewBindings.findChildViewById(rootView, id);
      if (gbApply == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityFilterBinding((ConstraintLayout) rootView, clCtaContainer, gbApply,
          gtbToolbar, rvFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
