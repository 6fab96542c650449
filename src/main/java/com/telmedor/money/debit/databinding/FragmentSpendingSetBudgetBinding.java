/*
 * Wraps the fragment_spending_set_budget layout, rooted at a ConstraintLayout, in a holder of nine
 * typed child views. Either inflate overload creates the root and calls bind on it, and bind can
 * also be called on an existing root. bind looks up the ids one by one in declaration order and
 * returns a holder only when all nine are present, otherwise it throws naming the first missing
 * id.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.ConstrainedCurrencyInputView;

public final class FragmentSpendingSetBudgetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; this ConstraintLayout is the view a fragment would hand back
   * as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnSaveBudget;

  @NonNull
  public final ConstrainedCurrencyInputView civAmount;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvHistorical;

  @NonNull
  public final TextView tvSuggestions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHairline;

  /**
   * Private, so bind is the sole caller and every reference it stores is non-null.
   */
  private FragmentSpendingSetBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnSaveBudget, @NonNull ConstrainedCurrencyInputView civAmount,
      @NonNull ImageView ivLoadingImage, @NonNull ScrollView svContainer,
      @NonNull TextView tvAmountError, @NonNull TextView tvHistorical,
      @NonNull TextView tvSuggestions, @NonNull TextView tvTitle, @NonNull View vHairline) {
    this.rootView = rootView;
    this.btnSaveBudget = btnSaveBudget;
    this.civAmount = civAmount;
    this.ivLoadingImage = ivLoadingImage;
    this.svContainer = svContainer;
    this.tvAmountError = tvAmountError;
    this.tvHistorical = tvHistorical;
    this.tvSuggestions = tvSuggestions;
    this.tvTitle = tvTitle;
    this.vHairline = vHairline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendingSetBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendingSetBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the optional attach happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spending_set_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendingSetBudgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save_budget;
      GustoButton btnSaveBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBudget == null) {
        break missingId;
      }

      id = R.id.civ_amount;
      ConstrainedCurrencyInputView civAmount = ViewBindings.findChildViewById(rootView, id);
      if (civAmount == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.sv_container;
      // svContainer is a ScrollView found beneath the root, not the root itself; views placed
      // inside it are still found because the search covers all descendants of the root's
      // children.
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_historical;
      TextView tvHistorical = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorical == null) {
        break missingId;
      }

      id = R.id.tv_suggestions;
      TextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_hairline;
      // A view with this id may be any View subclass, since the declared type is plain View.
      View vHairline = ViewBindings.findChildViewById(rootView, id);
      if (vHairline == null) {
        break missingId;
      }

      // The cast fixes the root type to ConstraintLayout; a layout whose root is something else
      // throws ClassCastException here.
      return new FragmentSpendingSetBudgetBinding((ConstraintLayout) rootView, btnSaveBudget,
          civAmount, ivLoadingImage, svContainer, tvAmountError, tvHistorical, tvSuggestions,
          tvTitle, vHairline);
    }
    // id holds whichever lookup broke out of the block; with only v_hairline missing, eight
    // lookups pass and the message names the v_hairline entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
