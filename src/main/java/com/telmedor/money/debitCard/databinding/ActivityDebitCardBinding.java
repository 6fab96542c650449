/*
 * Ties the activity_debit_card layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the toolbar, the information view and the navigation host by id, and
 * throws naming the first id it cannot find. The root must be a ConstraintLayout. It is exposed
 * twice, through getRoot and through rootContainer.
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

public final class ActivityDebitCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GustoToolbar gtbToolbar;

  public final InformationView informationView;

  public final FragmentContainerView navHostFragment;

  /**
   * The same object as rootView, since it is the layout's root rather than a separate child.
   */
  public final ConstraintLayout rootContainer;

  private ActivityDebitCardBinding(ConstraintLayout rootView,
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

  public static ActivityDebitCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDebitCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root rather than parent.
    // Attaching, if asked for, happens by hand afterwards.
    View root = inflater.inflate(R.layout.activity_debit_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDebitCardBinding bind(View rootView) {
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

      // Throws ClassCastException if the layout's root is any other view type.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivityDebitCardBinding((ConstraintLayout) rootView, gtbToolbar, informationView,
          navHostFragment, rootContainer);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if the
    // toolbar is found but the information view is not, the message names R.id.information_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
