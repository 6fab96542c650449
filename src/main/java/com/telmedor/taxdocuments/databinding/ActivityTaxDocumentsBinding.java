/*
 * Binds the views of the activity_tax_documents layout to typed final fields: a ConstraintLayout
 * root holding an error view, a fragment container and a toolbar. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and fails fast with the
 * missing id's resource name, so a binding that exists always holds every view.
 */
package com.telmedor.taxdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.taxdocuments.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.ErrorView;

public final class ActivityTaxDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Same object as the root view, not a child: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final GustoToolbar tbToolbar;

  private ActivityTaxDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout rootContainer, @NonNull GustoToolbar tbToolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.navHostFragment = navHostFragment;
    this.rootContainer = rootContainer;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then attaches
    // by hand below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tax_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxDocumentsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so on break it holds the id that was not found, for example
    // R.id.nav_host_fragment when only the error view exists.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the NullPointerException below, if the layout
      // root is some other view type.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tb_toolbar;
      GustoToolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      return new ActivityTaxDocumentsBinding((ConstraintLayout) rootView, errorView,
          navHostFragment, rootContainer, tbToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
