/*
 * Binds the activity_time_off_landing layout, a ConstraintLayout root holding a fragment container
 * and a GustoToolbar, to typed fields. The inflate overloads build the view tree and pass it to
 * bind. bind resolves the container first and then the toolbar, throwing with the resource name of
 * the first one absent.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.timeoff.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityTimeOffLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvTimeOffContainer;

  @NonNull
  public final GustoToolbar gtbTimeOffToolbar;

  private ActivityTimeOffLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvTimeOffContainer, @NonNull GustoToolbar gtbTimeOffToolbar) {
    this.rootView = rootView;
    this.fcvTimeOffContainer = fcvTimeOffContainer;
    this.gtbTimeOffToolbar = gtbTimeOffToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeOffLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeOffLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own ConstraintLayout;
    // parent is passed only so its layout params apply.
    View root = inflater.inflate(R.layout.activity_time_off_landing, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeOffLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fcv_time_off_container;
      FragmentContainerView fcvTimeOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvTimeOffContainer == null) {
        break missingId;
      }

      id = R.id.gtb_time_off_toolbar;
      GustoToolbar gtbTimeOffToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbTimeOffToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other view type
      // throws ClassCastException once both lookups pass.
      return new ActivityTimeOffLandingBinding((ConstraintLayout) rootView, fcvTimeOffContainer,
          gtbTimeOffToolbar);
    }
    // If only the toolbar is missing, the container lookup succeeds and id is left at
    // gtb_time_off_toolbar, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
