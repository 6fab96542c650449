/*
 * Wraps the activity_tax_withholdings layout so its fragment container, toolbar and root container
 * are typed fields. Get it from inflate, which builds the tree, adds it to a parent when asked and
 * passes the root to bind, or from bind on an existing tree. The two children are searched in
 * order, and a missing one throws with its resource name. The root container is the root view
 * itself, so it is always present.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityTaxWithholdingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivityTaxWithholdingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvContainer, @NonNull GustoToolbar gtbToolbar,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.gtbToolbar = gtbToolbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxWithholdingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxWithholdingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tax_withholdings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxWithholdingsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.fcv_container;
      // Searched first, so a layout missing both the container and the toolbar reports
      // fcv_container.
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      // There is no child search, because the root is also the container. This cast can't fail a
      // lookup; it only throws ClassCastException on a root that isn't a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivityTaxWithholdingsBinding((ConstraintLayout) rootView, fcvContainer,
          gtbToolbar, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
