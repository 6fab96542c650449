/*
 * Wraps the activity_plaid layout, exposing its ConstraintLayout root, an InformationView, a
 * GustoToolbar and a FragmentContainerView as typed fields. inflate loads the layout without
 * attaching, optionally adds it to the parent, then calls bind. bind resolves each child id in
 * turn and stops at the first that is absent, throwing an exception that names it. Callers get a
 * binding only when all three children exist.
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
import com.telmedor.ui.views.InformationView;

public final class ActivityPlaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InformationView givInformation;

  @NonNull
  public final GustoToolbar gtbPlaid;

  @NonNull
  public final FragmentContainerView nhfPlaid;

  /**
   * Refers to the same object as rootView, being taken from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout plaidActivityRoot;

  private ActivityPlaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull InformationView givInformation, @NonNull GustoToolbar gtbPlaid,
      @NonNull FragmentContainerView nhfPlaid, @NonNull ConstraintLayout plaidActivityRoot) {
    this.rootView = rootView;
    this.givInformation = givInformation;
    this.gtbPlaid = gtbPlaid;
    this.nhfPlaid = nhfPlaid;
    this.plaidActivityRoot = plaidActivityRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout root it casts.
    View root = inflater.inflate(R.layout.activity_plaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both giv_information and nhf_plaid are missing, only
      // giv_information is reported, because the first break ends the block.
      id = R.id.giv_information;
      InformationView givInformation = ViewBindings.findChildViewById(rootView, id);
      if (givInformation == null) {
        break missingId;
      }

      id = R.id.gtb_plaid;
      GustoToolbar gtbPlaid = ViewBindings.findChildViewById(rootView, id);
      if (gtbPlaid == null) {
        break missingId;
      }

      id = R.id.nhf_plaid;
      FragmentContainerView nhfPlaid = ViewBindings.findChildViewById(rootView, id);
      if (nhfPlaid == null) {
        break missingId;
      }

      // No lookup is needed for this field because it is the root view itself; the cast fails if
      // the root is not a ConstraintLayout.
      ConstraintLayout plaidActivityRoot = (ConstraintLayout) rootView;

      return new ActivityPlaidBinding((ConstraintLayout) rootView, givInformation, gtbPlaid,
          nhfPlaid, plaidActivityRoot);
    }
    // id still holds whichever lookup failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
