/*
 * Wraps the documents fragment layout, whose LinearLayout root holds a title, a RecyclerView and a
 * toolbar. inflate loads the layout detached and passes it to bind. bind finds the three children
 * by id and returns the binding, or throws NullPointerException with the resource name of the
 * first one missing.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class FragmentDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final RecyclerView documentsRecyclerView;

  @NonNull
  public final GustoToolbar documentsToolbar;

  private FragmentDocumentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentTitle, @NonNull RecyclerView documentsRecyclerView,
      @NonNull GustoToolbar documentsToolbar) {
    this.rootView = rootView;
    this.documentTitle = documentTitle;
    this.documentsRecyclerView = documentsRecyclerView;
    this.documentsToolbar = documentsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params come from no parent and the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.documentTitle;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.documentsRecyclerView;
      // findChildViewById casts to the declared type without checking it, so a view with this id
      // but another class fails here with ClassCastException.
      RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.documentsToolbar;
      GustoToolbar documentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (documentsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentDocumentLayoutBinding((LinearLayout) rootView, documentTitle,
          documentsRecyclerView, documentsToolbar);
    }
    // Example: if documentsToolbar is absent, id holds R.id.documentsToolbar and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
