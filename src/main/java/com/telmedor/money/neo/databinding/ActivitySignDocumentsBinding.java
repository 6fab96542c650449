/*
 * Binds the activity_sign_documents layout and exposes its fragment container, its toolbar and the
 * root itself as typed fields. inflate builds the tree, attaches it when asked and passes the root
 * to bind. bind checks the two children in order and throws with the missing id's name if either
 * is absent. rootContainer needs no lookup, so it can never be the view reported as missing.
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

public final class ActivitySignDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivitySignDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvContainer, @NonNull GustoToolbar gtbToolbar,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.gtbToolbar = gtbToolbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and the addView below attaches. So parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignDocumentsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.fcv_container;
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      // The root is the container itself, so this cast stands in for a search. It throws
      // ClassCastException if the root isn't a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivitySignDocumentsBinding((ConstraintLayout) rootView, fcvContainer, gtbToolbar,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
