/*
 * Gives typed access to the three required children of the activity_account_creation layout: a
 * fragment container, a toolbar and an information view. A binding comes either from inflate,
 * which builds the layout and passes its root to bind, or from bind on a tree that already exists.
 * bind finds every child before it builds the object, so a returned binding holds no null fields.
 * A layout that lacks any of them throws at once and names the missing id.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityAccountCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final InformationView ivNeoInformation;

  private ActivityAccountCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvContainer, @NonNull GustoToolbar gtbToolbar,
      @NonNull InformationView ivNeoInformation) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.gtbToolbar = gtbToolbar;
    this.ivNeoInformation = ivNeoInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can work out layout params. Attaching happens by
    // hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCreationBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.fcv_container;
      // Children are checked in a fixed order. If the container and the toolbar are both absent,
      // only the container's id appears in the error.
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.iv_neo_information;
      InformationView ivNeoInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivNeoInformation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a ConstraintLayout.
      return new ActivityAccountCreationBinding((ConstraintLayout) rootView, fcvContainer,
          gtbToolbar, ivNeoInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
