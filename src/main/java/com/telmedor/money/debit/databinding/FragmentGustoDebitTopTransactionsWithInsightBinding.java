/*
 * Wraps the fragment_gusto_debit_top_transactions_with_insight layout in a holder of sixteen typed
 * child views plus the ConstraintLayout root. A caller either inflates the layout through one of
 * the two inflate overloads, which pass the new root to bind, or calls bind directly on a root it
 * already has. bind resolves every id in declaration order and either builds the holder with all
 * sixteen references or throws naming the first id it could not find. Nothing is cached or shared
 * between instances; each call produces a fresh binding over the views it was given.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.money.debit.view.overview.CategoryInsightView;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.EmptyStateView;
import com.telmedor.ui.views.InformationView;
import com.telmedor.ui.views.rows.ClickableRow;

public final class FragmentGustoDebitTopTransactionsWithInsightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the layout root with its
   * ConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryInsightView civSpendBudget;

  @NonNull
  public final ConstraintLayout clBudgetContainer;

  @NonNull
  public final ClickableRow crViewMoreTransactions;

  @NonNull
  public final EmptyStateView esvNoRecentTransactions;

  @NonNull
  public final GustoButton gbSetBudget;

  @NonNull
  public final InformationView ivInformationView;

  @NonNull
  public final ImageView ivLoadingSpinner;

  @NonNull
  public final LinearLayout llBudgetCard;

  @NonNull
  public final LinearLayout llRecentTransactions;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvRecentTransactions;

  @NonNull
  public final TextView tvRemoveBudget;

  @NonNull
  public final View vHorizontalRule;

  @NonNull
  public final View vHorizontalRule1;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private FragmentGustoDebitTopTransactionsWithInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryInsightView civSpendBudget,
      @NonNull ConstraintLayout clBudgetContainer,
      @NonNull ClickableRow crViewMoreTransactions,
      @NonNull EmptyStateView esvNoRecentTransactions,
      @NonNull GustoButton gbSetBudget,
      @NonNull InformationView ivInformationView,
      @NonNull ImageView ivLoadingSpinner,
      @NonNull LinearLayout llBudgetCard,
      @NonNull LinearLayout llRecentTransactions,
      @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView rvTransactionList,
      @NonNull TextView tvDaysLeft,
      @NonNull TextView tvRecentTransactions,
      @NonNull TextView tvRemoveBudget,
      @NonNull View vHorizontalRule,
      @NonNull View vHorizontalRule1) {
    this.rootView = rootView;
    this.civSpendBudget = civSpendBudget;
    this.clBudgetContainer = clBudgetContainer;
    this.crViewMoreTransactions = crViewMoreTransactions;
    this.esvNoRecentTransactions = esvNoRecentTransactions;
    this.gbSetBudget = gbSetBudget;
    this.ivInformationView = ivInformationView;
    this.ivLoadingSpinner = ivLoadingSpinner;
    this.llBudgetCard = llBudgetCard;
    this.llRecentTransactions = llRecentTransactions;
    this.nsvContainer = nsvContainer;
    this.rvTransactionList = rvTransactionList;
    this.tvDaysLeft = tvDaysLeft;
    this.tvRecentTransactions = tvRecentTransactions;
    this.tvRemoveBudget = tvRemoveBudget;
    this.vHorizontalRule = vHorizontalRule;
    this.vHorizontalRule1 = vHorizontalRule1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching; the root then carries no parent
   * layout params until someone adds it to a container.
   */
  @NonNull
  public static FragmentGustoDebitTopTransactionsWithInsightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGustoDebitTopTransactionsWithInsightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without attaching; the addView below does the attach, which throws if parent is
    // null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gusto_debit_top_transactions_with_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGustoDebitTopTransactionsWithInsightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the error path with id still
    // set to the failing lookup.
    missingId: {
      id = R.id.civ_spend_budget;
      // ViewBindings.findChildViewById searches the root's children in order, not the root itself,
      // and returns the first match; if an id occurs twice, the view under the earliest child
      // wins.
      CategoryInsightView civSpendBudget = ViewBindings.findChildViewById(rootView, id);
      if (civSpendBudget == null) {
        break missingId;
      }

      id = R.id.cl_budget_container;
      // The result type is inferred from this declaration, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the null check.
      ConstraintLayout clBudgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBudgetContainer == null) {
        break missingId;
      }

      id = R.id.cr_view_more_transactions;
      ClickableRow crViewMoreTransactions = ViewBindings.findChildViewById(rootView, id);
      if (crViewMoreTransactions == null) {
        break missingId;
      }

      id = R.id.esv_no_recent_transactions;
      EmptyStateView esvNoRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (esvNoRecentTransactions == null) {
        break missingId;
      }

      id = R.id.gb_set_budget;
      GustoButton gbSetBudget = ViewBindings.findChildViewById(rootView, id);
      if (gbSetBudget == null) {
        break missingId;
      }

      id = R.id.iv_information_view;
      InformationView ivInformationView = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationView == null) {
        break missingId;
      }

      id = R.id.iv_loading_spinner;
      ImageView ivLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.ll_budget_card;
      LinearLayout llBudgetCard = ViewBindings.findChildViewById(rootView, id);
      if (llBudgetCard == null) {
        break missingId;
      }

      id = R.id.ll_recent_transactions;
      LinearLayout llRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llRecentTransactions == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rv_transaction_list;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.tv_days_left;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_recent_transactions;
      TextView tvRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTransactions == null) {
        break missingId;
      }

      id = R.id.tv_remove_budget;
      TextView tvRemoveBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveBudget == null) {
        break missingId;
      }

      id = R.id.v_horizontal_rule;
      View vHorizontalRule = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalRule == null) {
        break missingId;
      }

      id = R.id.v_horizontal_rule_1;
      // Last lookup; only when all sixteen ids before the return have resolved does control reach
      // the constructor call.
      View vHorizontalRule1 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalRule1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because several
      // neighbours share a type and a swap would still compile.
      return new FragmentGustoDebitTopTransactionsWithInsightBinding((ConstraintLayout) rootView,
          civSpendBudget, clBudgetContainer, crViewMoreTransactions, esvNoRecentTransactions,
          gbSetBudget, ivInformationView, ivLoadingSpinner, llBudgetCard, llRecentTransactions,
          nsvContainer, rvTransactionList, tvDaysLeft, tvRecentTransactions, tvRemoveBudget,
          vHorizontalRule, vHorizontalRule1);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for a missing
    // tv_days_left the message reads Missing required view with ID: followed by a name ending in
    // id/tv_days_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
