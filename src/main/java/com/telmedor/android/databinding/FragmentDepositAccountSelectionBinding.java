/*
 * Holds typed references to the eight required child views of the deposit account selection
 * layout, under its ConstraintLayout root. Inflation and binding follow one path: the one-argument
 * inflate delegates to the three-argument one, which inflates the layout and passes the root to
 * bind. bind looks the children up in a fixed order and stops at the first one that is absent, so
 * an instance exists only when all eight were found.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telmedor.android.R;

public final class FragmentDepositAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayout llChangeLinkedAccount;

  @NonNull
  public final LinearLayout llLinkAccount;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvAccountAction;

  @NonNull
  public final TextView tvAccountContact;

  @NonNull
  public final TextView tvTransferAccountTitle;

  private FragmentDepositAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull LinearLayout llChangeLinkedAccount,
      @NonNull LinearLayout llLinkAccount, @NonNull LinearLayout llLoadingView,
      @NonNull RecyclerView rvAccounts, @NonNull TextView tvAccountAction,
      @NonNull TextView tvAccountContact, @NonNull TextView tvTransferAccountTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llChangeLinkedAccount = llChangeLinkedAccount;
    this.llLinkAccount = llLinkAccount;
    this.llLoadingView = llLoadingView;
    this.rvAccounts = rvAccounts;
    this.tvAccountAction = tvAccountAction;
    this.tvAccountContact = tvAccountContact;
    this.tvTransferAccountTitle = tvTransferAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lets the inflater build matching
    // layout params, and the attach step below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_deposit_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositAccountSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; for example, if btn_action is found but
      // ll_change_linked_account is not, id keeps that second id, the remaining six views are
      // never searched, and the message names ll_change_linked_account.
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_change_linked_account;
      LinearLayout llChangeLinkedAccount = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLinkedAccount == null) {
        break missingId;
      }

      id = R.id.ll_link_account;
      LinearLayout llLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (llLinkAccount == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.rv_accounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.tv_account_action;
      TextView tvAccountAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAction == null) {
        break missingId;
      }

      id = R.id.tv_account_contact;
      TextView tvAccountContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountContact == null) {
        break missingId;
      }

      id = R.id.tv_transfer_account_title;
      TextView tvTransferAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAccountTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a root of another type fails with
      // ClassCastException even when every child was found.
      return new FragmentDepositAccountSelectionBinding((ConstraintLayout) rootView, btnAction,
          llChangeLinkedAccount, llLinkAccount, llLoadingView, rvAccounts, tvAccountAction,
          tvAccountContact, tvTransferAccountTitle);
    }
    // Reached only through a break; getResourceName converts the id of the missing view into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
