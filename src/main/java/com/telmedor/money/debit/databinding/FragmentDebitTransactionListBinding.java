/*
 * Binds the transaction list layout's five child views and its ConstraintLayout root to final
 * fields. Either inflate overload inflates R.layout.fragment_debit_transaction_list and forwards
 * the root to bind, which resolves the children by id in a fixed order. Construction happens only
 * after all five are found; the first absent id instead produces a NullPointerException naming
 * that resource.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.views.EmptyStateView;

public final class FragmentDebitTransactionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root, distinct from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clInsightsContainer;

  @NonNull
  public final EmptyStateView esvNoFilterableTransactions;

  @NonNull
  public final ImageView ivLoadingSpinner;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView tvTransactionCount;

  private FragmentDebitTransactionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInsightsContainer,
      @NonNull EmptyStateView esvNoFilterableTransactions, @NonNull ImageView ivLoadingSpinner,
      @NonNull RecyclerView rvTransactionList, @NonNull TextView tvTransactionCount) {
    this.rootView = rootView;
    this.clInsightsContainer = clInsightsContainer;
    this.esvNoFilterableTransactions = esvNoFilterableTransactions;
    this.ivLoadingSpinner = ivLoadingSpinner;
    this.rvTransactionList = rvTransactionList;
    this.tvTransactionCount = tvTransactionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root even when a parent
    // is given. The parent then only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_debit_transaction_list, parent, false);
    // parent must be non-null on this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitTransactionListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The first null lookup in this sequence decides the reported id. With both
      // cl_insights_container and tv_transaction_count missing, only the former is named.
      id = R.id.cl_insights_container;
      // findChildViewById searches rootView's descendants only, and the generic result is cast to
      // ConstraintLayout on assignment.
      ConstraintLayout clInsightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInsightsContainer == null) {
        break missingId;
      }

      id = R.id.esv_no_filterable_transactions;
      EmptyStateView esvNoFilterableTransactions = ViewBindings.findChildViewById(rootView, id);
      if (esvNoFilterableTransactions == null) {
        break missingId;
      }

      id = R.id.iv_loading_spinner;
      ImageView ivLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_transaction_list;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.tv_transaction_count;
      TextView tvTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, after all lookups, so a root of another class
      // throws ClassCastException only once every child has been found.
      return new FragmentDebitTransactionListBinding((ConstraintLayout) rootView,
          clInsightsContainer, esvNoFilterableTransactions, ivLoadingSpinner, rvTransactionList,
          tvTransactionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
