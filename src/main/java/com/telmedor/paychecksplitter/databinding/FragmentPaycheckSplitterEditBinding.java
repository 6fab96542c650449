/*
 * Binds the paycheck-splitter edit layout, whose root is a NestedScrollView, so callers reach its
 * thirteen children through typed, non-null fields. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the children in field order, throws naming the first absent one,
 * and otherwise calls the private constructor with the cast root. The binding only holds
 * references: it sets no content on the Compose hosts, no adapters on the two lists and no
 * listeners, leaving all of that to its callers.
 */
package com.telmedor.paychecksplitter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.paychecksplitter.R;
import com.telmedor.ui.views.SegmentedControl;

public final class FragmentPaycheckSplitterEditBinding implements ViewBinding {
  /**
   * This root is a NestedScrollView, and getRoot returns it with that type so callers can use its
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAmountSplitContent;

  @NonNull
  public final ConstraintLayout clEditLayout;

  /**
   * A ComposeView shows nothing until setContent is called on it, which bind does not do.
   */
  @NonNull
  public final ComposeView cvConditionalAlert;

  @NonNull
  public final ComposeView cvFootnotes;

  @NonNull
  public final ComposeView firstToReceiveAlert;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final ConstraintLayout paycheckSplitterContent;

  @NonNull
  public final RecyclerView rvActiveAccounts;

  @NonNull
  public final RecyclerView rvInactiveAccounts;

  @NonNull
  public final SegmentedControl scSplitTypeToggle;

  @NonNull
  public final TextView tvAmountDetails;

  @NonNull
  public final TextView tvAmountsExcluded;

  @NonNull
  public final View vSelectionDivider;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private FragmentPaycheckSplitterEditBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAmountSplitContent, @NonNull ConstraintLayout clEditLayout,
      @NonNull ComposeView cvConditionalAlert, @NonNull ComposeView cvFootnotes,
      @NonNull ComposeView firstToReceiveAlert, @NonNull ImageView ivLoadingImage,
      @NonNull ConstraintLayout paycheckSplitterContent, @NonNull RecyclerView rvActiveAccounts,
      @NonNull RecyclerView rvInactiveAccounts, @NonNull SegmentedControl scSplitTypeToggle,
      @NonNull TextView tvAmountDetails, @NonNull TextView tvAmountsExcluded,
      @NonNull View vSelectionDivider) {
    this.rootView = rootView;
    this.clAmountSplitContent = clAmountSplitContent;
    this.clEditLayout = clEditLayout;
    this.cvConditionalAlert = cvConditionalAlert;
    this.cvFootnotes = cvFootnotes;
    this.firstToReceiveAlert = firstToReceiveAlert;
    this.ivLoadingImage = ivLoadingImage;
    this.paycheckSplitterContent = paycheckSplitterContent;
    this.rvActiveAccounts = rvActiveAccounts;
    this.rvInactiveAccounts = rvInactiveAccounts;
    this.scSplitTypeToggle = scSplitTypeToggle;
    this.tvAmountDetails = tvAmountDetails;
    this.tvAmountsExcluded = tvAmountsExcluded;
    this.vSelectionDivider = vSelectionDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaycheckSplitterEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params, so the root's size
    // attributes from the file are dropped until a container adds it with defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaycheckSplitterEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build fitting layout params, because the inflater never attaches
    // here; addView does, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paycheck_splitter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaycheckSplitterEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id at the child that
    // failed, which the message below then names.
    missingId: {
      id = R.id.cl_amount_split_content;
      ConstraintLayout clAmountSplitContent = ViewBindings.findChildViewById(rootView, id);
      if (clAmountSplitContent == null) {
        break missingId;
      }

      id = R.id.cl_edit_layout;
      ConstraintLayout clEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEditLayout == null) {
        break missingId;
      }

      id = R.id.cv_conditional_alert;
      ComposeView cvConditionalAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvConditionalAlert == null) {
        break missingId;
      }

      id = R.id.cv_footnotes;
      ComposeView cvFootnotes = ViewBindings.findChildViewById(rootView, id);
      if (cvFootnotes == null) {
        break missingId;
      }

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

      id = R.id.paycheck_splitter_content;
      ConstraintLayout paycheckSplitterContent = ViewBindings.findChildViewById(rootView, id);
      if (paycheckSplitterContent == null) {
        break missingId;
      }

      id = R.id.rv_active_accounts;
      RecyclerView rvActiveAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveAccounts == null) {
        break missingId;
      }

      id = R.id.rv_inactive_accounts;
      RecyclerView rvInactiveAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvInactiveAccounts == null) {
        break missingId;
      }

      id = R.id.sc_split_type_toggle;
      // findChildViewById returns its result cast to the declared type, so a view that has this id
      // but is not a SegmentedControl throws ClassCastException here instead of being reported as
      // missing.
      SegmentedControl scSplitTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (scSplitTypeToggle == null) {
        break missingId;
      }

      id = R.id.tv_amount_details;
      TextView tvAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetails == null) {
        break missingId;
      }

      id = R.id.tv_amounts_excluded;
      TextView tvAmountsExcluded = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountsExcluded == null) {
        break missingId;
      }

      id = R.id.v_selection_divider;
      View vSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSelectionDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException after all thirteen lookups have passed.
      return new FragmentPaycheckSplitterEditBinding((NestedScrollView) rootView,
          clAmountSplitContent, clEditLayout, cvConditionalAlert, cvFootnotes, firstToReceiveAlert,
          ivLoadingImage, paycheckSplitterContent, rvActiveAccounts, rvInactiveAccounts,
          scSplitTypeToggle, tvAmountDetails, tvAmountsExcluded, vSelectionDivider);
    }
    // getResourceName maps the stored id to its package:type/entry name; for example, a missing
    // tv_amounts_excluded yields a message ending in id/tv_amounts_excluded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
