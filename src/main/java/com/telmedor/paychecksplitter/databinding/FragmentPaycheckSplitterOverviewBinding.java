/*
 * Binds the paycheck-splitter overview layout under its ConstraintLayout root, giving callers
 * typed, non-null fields for its twelve children. Both inflate overloads pass their root to bind,
 * which checks each child in field order, throws with the name of the first absent one, and only
 * then calls the private constructor. The binding holds references and nothing else; the three
 * Compose hosts, the list and the button are left for callers to fill and wire.
 */
package com.telmedor.paychecksplitter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.paychecksplitter.R;
import com.telmedor.ui.views.cards.ActionCardView;

public final class FragmentPaycheckSplitterOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionCardView acvAddAccount;

  @NonNull
  public final Button btnAddAccount;

  @NonNull
  public final ConstraintLayout clOverviewLayout;

  @NonNull
  public final ConstraintLayout clZeroState;

  /**
   * Like the other two ComposeView fields, this one shows nothing until a caller gives it content
   * with setContent.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView firstToReceiveAlert;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final ComposeView lockedPaychecksBanner;

  /**
   * Despite its name, this is a FrameLayout found below rootView, not the view that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout paycheckSplitterOverviewRoot;

  @NonNull
  public final RecyclerView rvOverviewAccounts;

  @NonNull
  public final TextView tvZeroMessage;

  /**
   * Private, so every instance comes through bind with all twelve views already checked against
   * null.
   */
  private FragmentPaycheckSplitterOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionCardView acvAddAccount, @NonNull Button btnAddAccount,
      @NonNull ConstraintLayout clOverviewLayout, @NonNull ConstraintLayout clZeroState,
      @NonNull ComposeView composeView, @NonNull ComposeView firstToReceiveAlert,
      @NonNull ImageView ivLoadingImage, @NonNull ImageView ivSync,
      @NonNull ComposeView lockedPaychecksBanner, @NonNull FrameLayout paycheckSplitterOverviewRoot,
      @NonNull RecyclerView rvOverviewAccounts, @NonNull TextView tvZeroMessage) {
    this.rootView = rootView;
    this.acvAddAccount = acvAddAccount;
    this.btnAddAccount = btnAddAccount;
    this.clOverviewLayout = clOverviewLayout;
    this.clZeroState = clZeroState;
    this.composeView = composeView;
    this.firstToReceiveAlert = firstToReceiveAlert;
    this.ivLoadingImage = ivLoadingImage;
    this.ivSync = ivSync;
    this.lockedPaychecksBanner = lockedPaychecksBanner;
    this.paycheckSplitterOverviewRoot = paycheckSplitterOverviewRoot;
    this.rvOverviewAccounts = rvOverviewAccounts;
    this.tvZeroMessage = tvZeroMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaycheckSplitterOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from the inflater; a container adding it
    // later supplies defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaycheckSplitterOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to fit layout params and never attaches; addView below
    // attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_paycheck_splitter_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaycheckSplitterOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves id naming the child not
    // found; for example, if acv_add_account is found but btn_add_account is not, the message ends
    // in id/btn_add_account.
    missingId: {
      id = R.id.acv_add_account;
      // A view with this id that is not an ActionCardView throws ClassCastException at this
      // assignment rather than counting as missing.
      ActionCardView acvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (acvAddAccount == null) {
        break missingId;
      }

      id = R.id.btn_add_account;
      Button btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.cl_overview_layout;
      ConstraintLayout clOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOverviewLayout == null) {
        break missingId;
      }

      id = R.id.cl_zero_state;
      ConstraintLayout clZeroState = ViewBindings.findChildViewById(rootView, id);
      if (clZeroState == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // first_to_receive_alert and iv_loading_image also appear in the edit layout; each lookup
      // searches only below this root, so the shared ids do not clash.
      id = R.id.first_to_receive_alert;
      ComposeView firstToReceiveAlert = ViewBindings.findChildViewById(rootView, id);
      if (firstToReceiveAlert == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      ImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.locked_paychecks_banner;
      ComposeView lockedPaychecksBanner = ViewBindings.findChildViewById(rootView, id);
      if (lockedPaychecksBanner == null) {
        break missingId;
      }

      id = R.id.paycheck_splitter_overview_root;
      FrameLayout paycheckSplitterOverviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (paycheckSplitterOverviewRoot == null) {
        break missingId;
      }

      id = R.id.rv_overview_accounts;
      RecyclerView rvOverviewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvOverviewAccounts == null) {
        break missingId;
      }

      id = R.id.tv_zero_message;
      TextView tvZeroMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentPaycheckSplitterOverviewBinding((ConstraintLayout) rootView, acvAddAccount,
          btnAddAccount, clOverviewLayout, clZeroState, composeView, firstToReceiveAlert,
          ivLoadingImage, ivSync, lockedPaychecksBanner, paycheckSplitterOverviewRoot,
          rvOverviewAccounts, tvZeroMessage);
    }
    // The numeric id is turned into its package:type/entry resource name so the error identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
