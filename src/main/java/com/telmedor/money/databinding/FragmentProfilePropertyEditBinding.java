/*
 * Binds the fragment_profile_property_edit layout: a root ConstraintLayout holding a FrameLayout,
 * a GustoButton, an InformationView and a NestedScrollView, each exposed as a public final field.
 * The inflate overloads create the tree and pass its root to bind. bind resolves the four ids in
 * sequence and only then builds the holder through the private constructor. A failed lookup ends
 * in a NullPointerException naming the absent id, so a layout change that drops or renames one of
 * these ids shows up the first time the screen is bound.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.InformationView;

public final class FragmentProfilePropertyEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final GustoButton gtbSave;

  @NonNull
  public final InformationView infvMessage;

  @NonNull
  public final NestedScrollView nsvContainer;

  private FragmentProfilePropertyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull GustoButton gtbSave,
      @NonNull InformationView infvMessage, @NonNull NestedScrollView nsvContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.gtbSave = gtbSave;
    this.infvMessage = infvMessage;
    this.nsvContainer = nsvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePropertyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePropertyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new layout root and not the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_profile_property_edit, parent, false);
    if (attachToParent) {
      // addView runs after inflation only when attachToParent is true, and it needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePropertyEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names that view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it still holds the id that returned
      // null.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.gtb_save;
      GustoButton gtbSave = ViewBindings.findChildViewById(rootView, id);
      if (gtbSave == null) {
        break missingId;
      }

      id = R.id.infv_message;
      InformationView infvMessage = ViewBindings.findChildViewById(rootView, id);
      if (infvMessage == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new FragmentProfilePropertyEditBinding((ConstraintLayout) rootView, flContainer,
          gtbSave, infvMessage, nsvContainer);
    }
    // For example, if nsv_container is the only absent view, the first three lookups pass and the
    // message carries the full name of nsv_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
