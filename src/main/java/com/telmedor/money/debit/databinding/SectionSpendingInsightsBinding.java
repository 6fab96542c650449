/*
 * Binds the spending insights section layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up eight required descendants by id and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. A missing view stops the lookups at
 * that id and ends in a NullPointerException naming it, so a partly filled binding is never
 * returned.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.views.SectionHeader;

public final class SectionSpendingInsightsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot; every public field
   * is one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAccountDetails;

  @NonNull
  public final LinearLayout llInsightTotalWrapper;

  @NonNull
  public final LinearLayout llViewMoreInsights;

  @NonNull
  public final AppCompatImageView rowCaret;

  @NonNull
  public final RecyclerView rvInsightCategories;

  @NonNull
  public final SectionHeader shSpendingInsights;

  @NonNull
  public final TextView tvInsightDate;

  @NonNull
  public final TextView tvInsightTotal;

  private SectionSpendingInsightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAccountDetails, @NonNull LinearLayout llInsightTotalWrapper,
      @NonNull LinearLayout llViewMoreInsights, @NonNull AppCompatImageView rowCaret,
      @NonNull RecyclerView rvInsightCategories, @NonNull SectionHeader shSpendingInsights,
      @NonNull TextView tvInsightDate, @NonNull TextView tvInsightTotal) {
    this.rootView = rootView;
    this.cvAccountDetails = cvAccountDetails;
    this.llInsightTotalWrapper = llInsightTotalWrapper;
    this.llViewMoreInsights = llViewMoreInsights;
    this.rowCaret = rowCaret;
    this.rvInsightCategories = rvInsightCategories;
    this.shSpendingInsights = shSpendingInsights;
    this.tvInsightDate = tvInsightDate;
    this.tvInsightTotal = tvInsightTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSpendingInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSpendingInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // leaves attaching to the step below. attachToParent true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.section_spending_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSpendingInsightsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id holds the
    // first view that was not found. For example, if rowCaret is absent, the four earlier lookups
    // succeed, id ends as R.id.rowCaret, and the three later lookups are never tried.
    missingId: {
      id = R.id.cv_account_details;
      CardView cvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountDetails == null) {
        break missingId;
      }

      id = R.id.ll_insight_total_wrapper;
      LinearLayout llInsightTotalWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llInsightTotalWrapper == null) {
        break missingId;
      }

      id = R.id.ll_view_more_insights;
      LinearLayout llViewMoreInsights = ViewBindings.findChildViewById(rootView, id);
      if (llViewMoreInsights == null) {
        break missingId;
      }

      id = R.id.rowCaret;
      AppCompatImageView rowCaret = ViewBindings.findChildViewById(rootView, id);
      if (rowCaret == null) {
        break missingId;
      }

      id = R.id.rv_insight_categories;
      RecyclerView rvInsightCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvInsightCategories == null) {
        break missingId;
      }

      id = R.id.sh_spending_insights;
      SectionHeader shSpendingInsights = ViewBindings.findChildViewById(rootView, id);
      if (shSpendingInsights == null) {
        break missingId;
      }

      id = R.id.tv_insight_date;
      TextView tvInsightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightDate == null) {
        break missingId;
      }

      id = R.id.tv_insight_total;
      TextView tvInsightTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the layout's root to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new SectionSpendingInsightsBinding((ConstraintLayout) rootView, cvAccountDetails,
          llInsightTotalWrapper, llViewMoreInsights, rowCaret, rvInsightCategories,
          shSpendingInsights, tvInsightDate, tvInsightTotal);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
