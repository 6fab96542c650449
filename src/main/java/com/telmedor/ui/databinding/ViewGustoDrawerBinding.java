/*
 * Binds the drawer layout: a ConstraintLayout root holding a NestedScrollView container and a
 * divider view. inflate builds the tree, attaches it only when asked, and delegates to bind. bind
 * requires both children and throws a NullPointerException naming the first absent id.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewGustoDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView drawerContainer;

  @NonNull
  public final View drawerDivisor;

  private ViewGustoDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView drawerContainer, @NonNull View drawerDivisor) {
    this.rootView = rootView;
    this.drawerContainer = drawerContainer;
    this.drawerDivisor = drawerDivisor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGustoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGustoDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the drawer root parent's layout params while returning the
    // drawer root itself; the separate addView requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gusto_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGustoDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout lacking both children reports drawer_container and never
      // reaches the drawer_divisor check.
      id = R.id.drawer_container;
      NestedScrollView drawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      id = R.id.drawer_divisor;
      View drawerDivisor = ViewBindings.findChildViewById(rootView, id);
      if (drawerDivisor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new ViewGustoDrawerBinding((ConstraintLayout) rootView, drawerContainer, drawerDivisor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
