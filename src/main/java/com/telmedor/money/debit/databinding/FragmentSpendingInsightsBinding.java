/*
 * Wraps the fragment_spending_insights layout, whose root is a NestedScrollView, in a holder of
 * eleven typed child views. The inflate overloads produce a root and hand it to bind, and bind may
 * also be called on a root built elsewhere. bind resolves each id in declaration order and either
 * returns a holder with all eleven references set or throws with the name of the first id that was
 * absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.money.debit.R;

public final class FragmentSpendingInsightsBinding implements ViewBinding {
  /**
   * The root is a scroll container here, so getRoot hands callers the NestedScrollView itself and
   * any content sits in the children it holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardBudgetedCategories;

  @NonNull
  public final MaterialCardView cardSpendCategories;

  @NonNull
  public final ConstraintLayout clInsightsContainer;

  @NonNull
  public final ImageView ivLoadingSpinner;

  @NonNull
  public final RecyclerView rvBudgetedCategories;

  @NonNull
  public final RecyclerView rvCategoryInsights;

  @NonNull
  public final RecyclerView rvSpendCategories;

  @NonNull
  public final TextView tvBudgetedCategories;

  @NonNull
  public final TextView tvSpendAmount;

  @NonNull
  public final TextView tvSpendCategories;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private FragmentSpendingInsightsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardBudgetedCategories,
      @NonNull MaterialCardView cardSpendCategories,
      @NonNull ConstraintLayout clInsightsContainer, @NonNull ImageView ivLoadingSpinner,
      @NonNull RecyclerView rvBudgetedCategories, @NonNull RecyclerView rvCategoryInsights,
      @NonNull RecyclerView rvSpendCategories, @NonNull TextView tvBudgetedCategories,
      @NonNull TextView tvSpendAmount, @NonNull TextView tvSpendCategories,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardBudgetedCategories = cardBudgetedCategories;
    this.cardSpendCategories = cardSpendCategories;
    this.clInsightsContainer = clInsightsContainer;
    this.ivLoadingSpinner = ivLoadingSpinner;
    this.rvBudgetedCategories = rvBudgetedCategories;
    this.rvCategoryInsights = rvCategoryInsights;
    this.rvSpendCategories = rvSpendCategories;
    this.tvBudgetedCategories = tvBudgetedCategories;
    this.tvSpendAmount = tvSpendAmount;
    this.tvSpendCategories = tvSpendCategories;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendingInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendingInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the inflater only uses parent for layout params;
    // attaching, if asked for, is the separate addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_spending_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendingInsightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Falling out of this block through any break lands on the error path with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.card_budgeted_categories;
      MaterialCardView cardBudgetedCategories = ViewBindings.findChildViewById(rootView, id);
      if (cardBudgetedCategories == null) {
        break missingId;
      }

      id = R.id.card_spend_categories;
      MaterialCardView cardSpendCategories = ViewBindings.findChildViewById(rootView, id);
      if (cardSpendCategories == null) {
        break missingId;
      }

      id = R.id.cl_insights_container;
      ConstraintLayout clInsightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInsightsContainer == null) {
        break missingId;
      }

      // The same id name can appear in other layouts; only views under this root are searched, so
      // a match elsewhere on screen does not count.
      id = R.id.iv_loading_spinner;
      ImageView ivLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_budgeted_categories;
      RecyclerView rvBudgetedCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvBudgetedCategories == null) {
        break missingId;
      }

      id = R.id.rv_category_insights;
      // Three RecyclerView lookups in a row are told apart only by id; each result is cast to
      // RecyclerView from the declaration, so a view of another type with one of these ids fails
      // with ClassCastException.
      RecyclerView rvCategoryInsights = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryInsights == null) {
        break missingId;
      }

      id = R.id.rv_spend_categories;
      RecyclerView rvSpendCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSpendCategories == null) {
        break missingId;
      }

      id = R.id.tv_budgeted_categories;
      TextView tvBudgetedCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetedCategories == null) {
        break missingId;
      }

      id = R.id.tv_spend_amount;
      TextView tvSpendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendAmount == null) {
        break missingId;
      }

      id = R.id.tv_spend_categories;
      TextView tvSpendCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendCategories == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; a root of any other type fails
      // here even though every child lookup succeeded.
      return new FragmentSpendingInsightsBinding((NestedScrollView) rootView,
          cardBudgetedCategories, cardSpendCategories, clInsightsContainer, ivLoadingSpinner,
          rvBudgetedCategories, rvCategoryInsights, rvSpendCategories, tvBudgetedCategories,
          tvSpendAmount, tvSpendCategories, tvTitle);
    }
    // For example, if only tv_title were missing, all ten earlier lookups pass, id is tv_title's,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
