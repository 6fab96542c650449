/*
 * Holds typed references to a toolbar and a fragment container inside a ConstraintLayout root,
 * plus rootContainer, which is the root itself. Both inflate overloads end in bind. bind looks up
 * the two children and builds the instance, or throws a NullPointerException naming the first one
 * absent.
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

public final class ActivityDebitResetPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final FragmentContainerView resetPinNavHostFragment;

  /**
   * Same instance as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivityDebitResetPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoToolbar gtbToolbar,
      @NonNull FragmentContainerView resetPinNavHostFragment,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.gtbToolbar = gtbToolbar;
    this.resetPinNavHostFragment = resetPinNavHostFragment;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the layout root comes back; with attachToParent
    // true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debit_reset_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitResetPinBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run toolbar first, so if both children are missing the toolbar's id is the one
      // reported.
      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.reset_pin_nav_host_fragment;
      FragmentContainerView resetPinNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (resetPinNavHostFragment == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it cannot trigger the missing-view error; only
      // the cast can fail.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivityDebitResetPinBinding((ConstraintLayout) rootView, gtbToolbar,
          resetPinNavHostFragment, rootContainer);
    }
    // Reached only by a break, with id holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
