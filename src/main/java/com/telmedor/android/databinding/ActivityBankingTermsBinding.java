/*
 * Binds the activity_banking_terms layout, a ConstraintLayout root with a FragmentContainerView
 * and a GustoToolbar, to typed fields. inflate builds the tree and hands it to bind, which
 * requires both children by id and throws naming the first one missing.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityBankingTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bankingTermsFragment;

  @NonNull
  public final GustoToolbar toolbar;

  private ActivityBankingTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bankingTermsFragment, @NonNull GustoToolbar toolbar) {
    this.rootView = rootView;
    this.bankingTermsFragment = bankingTermsFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent, and
    // uses parent only for layout params.
    View root = inflater.inflate(R.layout.activity_banking_terms, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same attached result, but a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankingTermsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // bankingTermsFragment is checked first, so if it and the toolbar are both absent, only
      // bankingTermsFragment is named.
      id = R.id.bankingTermsFragment;
      FragmentContainerView bankingTermsFragment = ViewBindings.findChildViewById(rootView, id);
      if (bankingTermsFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GustoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBankingTermsBinding((ConstraintLayout) rootView, bankingTermsFragment,
          toolbar);
    }
    // Example: a missing toolbar leaves id as R.id.toolbar, which gives a message ending in a name
    // like package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
