/*
 * Holds typed references to a fragment container and a toolbar within a layout whose root is a
 * ConstraintLayout. inflate creates the root and hands it to bind. bind looks up both children and
 * builds the instance, or throws a NullPointerException naming the first child not found.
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

public final class ActivityDebitReplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView debitReplaceNavHostFragment;

  @NonNull
  public final GustoToolbar gtbToolbar;

  private ActivityDebitReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView debitReplaceNavHostFragment,
      @NonNull GustoToolbar gtbToolbar) {
    this.rootView = rootView;
    this.debitReplaceNavHostFragment = debitReplaceNavHostFragment;
    this.gtbToolbar = gtbToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the returned view is the layout root, attached
    // by addView below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_debit_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitReplaceBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // If this container is missing, the toolbar is never looked up and this id is the one
      // reported.
      id = R.id.debit_replace_nav_host_fragment;
      FragmentContainerView debitReplaceNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (debitReplaceNavHostFragment == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityDebitReplaceBinding((ConstraintLayout) rootView,
          debitReplaceNavHostFragment, gtbToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
