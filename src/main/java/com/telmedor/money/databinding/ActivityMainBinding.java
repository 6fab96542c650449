/*
 * Wraps the main activity layout, exposing a guideline and two image views from it. inflate loads
 * the layout unattached and passes it to bind. bind checks the three ids in order and either
 * returns the binding with a ConstraintLayout root or throws NullPointerException with the
 * resource name of the first id not found.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView ivGustoLoading;

  @NonNull
  public final ImageView ivLogo;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView ivGustoLoading,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.horizontalGuideline = horizontalGuideline;
    this.ivGustoLoading = ivGustoLoading;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching after inflating keeps a single bind path for both cases. parent must be non-null
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.iv_gusto_loading;
      ImageView ivGustoLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGustoLoading == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, horizontalGuideline,
          ivGustoLoading, ivLogo);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // package, type and entry name, for example the entry iv_logo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
