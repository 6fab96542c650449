/*
 * Ties the activity_debit_card_set_pin layout to typed fields, with the same three child ids and
 * ConstraintLayout root as the plain debit card activity layout. inflate creates the tree and
 * passes its root to bind. bind checks for the toolbar, the information view and the navigation
 * host in that order, and throws naming the first absent id. The root is returned both by getRoot
 * and through rootContainer.
 */
package com.telmedor.money.debitCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debitCard.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityDebitCardSetPinBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GustoToolbar gtbToolbar;

  public final InformationView informationView;

  public final FragmentContainerView navHostFragment;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child view.
   */
  public final ConstraintLayout rootContainer;

  private ActivityDebitCardSetPinBinding(ConstraintLayout rootView,
      GustoToolbar gtbToolbar, InformationView informationView,
      FragmentContainerView navHostFragment, ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.gtbToolbar = gtbToolbar;
    this.informationView = informationView;
    this.navHostFragment = navHostFragment;
    this.rootContainer = rootContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDebitCardSetPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDebitCardSetPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind receives the layout root itself. The
    // attachToParent flag is honoured just below.
    View root = inflater.inflate(R.layout.activity_debit_card_set_pin, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDebitCardSetPinBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.information_view;
      InformationView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException before any binding is
      // returned.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivityDebitCardSetPinBinding((ConstraintLayout) rootView, gtbToolbar,
          informationView, navHostFragment, rootContainer);
    }
    // Only a break leads here. id names the first view not found, e.g. R.id.nav_host_fragment when
    // the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
