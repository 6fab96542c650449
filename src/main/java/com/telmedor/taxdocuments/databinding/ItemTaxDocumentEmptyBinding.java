/*
 * Binds an empty-state list item: a ConstraintLayout root with one EmptyStateView child. inflate
 * builds the layout, and bind looks up that child by id, throwing a NullPointerException with its
 * resource name when it is absent.
 */
package com.telmedor.taxdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.taxdocuments.R;
import com.telmedor.ui.views.EmptyStateView;

public final class ItemTaxDocumentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child bind requires; the root itself is reachable through getRoot.
   */
  @NonNull
  public final EmptyStateView emptyState;

  private ItemTaxDocumentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxDocumentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxDocumentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent by hand, so
    // parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_tax_document_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxDocumentEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.emptyState;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      return new ItemTaxDocumentEmptyBinding((ConstraintLayout) rootView, emptyState);
    }
    // Only reached via break, where id still holds R.id.emptyState, the single lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
