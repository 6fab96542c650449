/*
 * Holds typed references to the views of the activity_debit_transaction layout: a toolbar and a
 * fragment container inside a ConstraintLayout root. Callers either inflate the layout or pass an
 * already inflated view to bind, and both paths end in bind. bind looks up each required child and
 * throws if one is absent. The root doubles as rootContainer, so that field and getRoot() point at
 * the same ConstraintLayout instance.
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

public final class ActivityDebitTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoToolbar gtbToolbar;

  /**
   * Same object as the root view: bind casts rootView itself rather than looking up a child by id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FragmentContainerView transactionNavHostFragment;

  private ActivityDebitTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoToolbar gtbToolbar, @NonNull ConstraintLayout rootContainer,
      @NonNull FragmentContainerView transactionNavHostFragment) {
    this.rootView = rootView;
    this.gtbToolbar = gtbToolbar;
    this.rootContainer = rootContainer;
    this.transactionNavHostFragment = transactionNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that suit
    // parent without adding the view; the add happens explicitly below, so a caller passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_debit_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitTransactionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      // The root is reused as rootContainer; a root that is not a ConstraintLayout fails here with
      // ClassCastException, which can only happen after the toolbar was found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.transaction_nav_host_fragment;
      FragmentContainerView transactionNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionNavHostFragment == null) {
        break missingId;
      }

      return new ActivityDebitTransactionBinding((ConstraintLayout) rootView, gtbToolbar,
          rootContainer, transactionNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
