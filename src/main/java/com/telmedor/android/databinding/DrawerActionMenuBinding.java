/*
 * Wraps the drawer_action_menu layout, exposing its ConstraintLayout root, an ImageView and a
 * RecyclerView as typed fields. inflate loads the layout, adds it to the parent only when
 * requested, and passes the root to bind. bind resolves iv_exit and then rv_actions, throwing for
 * the first one missing.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class DrawerActionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rvActions;

  private DrawerActionMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExit,
      @NonNull RecyclerView rvActions) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.rvActions = rvActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done through the inflater, so root remains the layout's ConstraintLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.drawer_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerActionMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If both ids are missing, iv_exit is reported because it is looked up first.
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      // Casting the root requires the layout to have a ConstraintLayout at its top.
      return new DrawerActionMenuBinding((ConstraintLayout) rootView, ivExit, rvActions);
    }
    // Reached only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
