/*
 * Provides typed references into the transactions_view_common layout: a ConstraintLayout root with
 * header and footer TextViews, two divider Views and a RecyclerView. Construction always ends in
 * bind, whether reached from inflate or called on an existing view. bind requires all five
 * children before creating the instance.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class TransactionsViewCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  /**
   * Only the RecyclerView reference is held here; this class sets neither its adapter nor its
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only assigns fields; the non-null guarantees come from the checks bind runs before calling
   * this.
   */
  private TransactionsViewCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View footerDivider, @NonNull View headerDivider,
      @NonNull RecyclerView rvTransactions, @NonNull TextView tvFooter, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.rvTransactions = rvTransactions;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent,
    // which is what bind needs. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.transactions_view_common, parent, false);
    if (attachToParent) {
      // Adding by hand means the root is bound the same way whether or not it is attached. parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsViewCommonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment, not the missing-view NullPointerException.
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new TransactionsViewCommonBinding((ConstraintLayout) rootView, footerDivider,
          headerDivider, rvTransactions, tvFooter, tvHeader);
    }
    // Turns the int id into its resource name. A missing header_divider with footer_divider
    // present gives a message naming header_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
