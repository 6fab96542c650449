/*
 * Binds the category insight layout, which is inflated straight into a caller-supplied parent
 * rather than under a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself. bind looks up fifteen required descendants in a fixed order and passes them to
 * the private constructor, so after a successful bind every public field refers to a view inside
 * that parent. If any lookup fails, bind stops at that id and throws a NullPointerException naming
 * it, and no binding is created.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telmedor.money.debit.R;

public final class ViewCategoryInsightBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind. After inflate it is the
   * parent the layout was added to, and getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clBudgetAnnouncement;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ComposeView cvCategoryIcon;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final LinearLayout llBudgetAnnouncement;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llOverBudget;

  @NonNull
  public final LinearProgressIndicator lpiSpendProgress;

  @NonNull
  public final TextView tvAnnouncementDesc;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryTotal;

  @NonNull
  public final TextView tvOverBudget;

  @NonNull
  public final View vHorizontalRule;

  private ViewCategoryInsightBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBudgetAnnouncement, @NonNull ConstraintLayout clContent,
      @NonNull ComposeView cvCategoryIcon, @NonNull ImageView ivAnnouncement,
      @NonNull ImageView ivCaret, @NonNull LinearLayout llBudgetAnnouncement,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llOverBudget,
      @NonNull LinearProgressIndicator lpiSpendProgress, @NonNull TextView tvAnnouncementDesc,
      @NonNull TextView tvBudget, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategoryTotal, @NonNull TextView tvOverBudget,
      @NonNull View vHorizontalRule) {
    this.rootView = rootView;
    this.clBudgetAnnouncement = clBudgetAnnouncement;
    this.clContent = clContent;
    this.cvCategoryIcon = cvCategoryIcon;
    this.ivAnnouncement = ivAnnouncement;
    this.ivCaret = ivCaret;
    this.llBudgetAnnouncement = llBudgetAnnouncement;
    this.llCategory = llCategory;
    this.llOverBudget = llOverBudget;
    this.lpiSpendProgress = lpiSpendProgress;
    this.tvAnnouncementDesc = tvAnnouncementDesc;
    this.tvBudget = tvBudget;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryTotal = tvCategoryTotal;
    this.tvOverBudget = tvOverBudget;
    this.vHorizontalRule = vHorizontalRule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no form without a parent and no attach flag: the layout always ends up inside parent.
   */
  @NonNull
  public static ViewCategoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the result to parent, so the new
    // views become its descendants.
    inflater.inflate(R.layout.view_category_insight, parent);
    // bind receives parent, not the value inflate returns, and searches parent's descendants for
    // the fifteen ids.
    return bind(parent);
  }

  @NonNull
  public static ViewCategoryInsightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it set to the first missing view. If,
    // say, lpi_spend_progress is absent, eight lookups succeed, id ends as
    // R.id.lpi_spend_progress, and the six after it are never tried.
    missingId: {
      id = R.id.cl_budget_announcement;
      ConstraintLayout clBudgetAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clBudgetAnnouncement == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_category_icon;
      ComposeView cvCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvCategoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_announcement;
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_caret;
      ImageView ivCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivCaret == null) {
        break missingId;
      }

      id = R.id.ll_budget_announcement;
      LinearLayout llBudgetAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llBudgetAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_over_budget;
      LinearLayout llOverBudget = ViewBindings.findChildViewById(rootView, id);
      if (llOverBudget == null) {
        break missingId;
      }

      id = R.id.lpi_spend_progress;
      LinearProgressIndicator lpiSpendProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiSpendProgress == null) {
        break missingId;
      }

      id = R.id.tv_announcement_desc;
      TextView tvAnnouncementDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDesc == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_total;
      TextView tvCategoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTotal == null) {
        break missingId;
      }

      id = R.id.tv_over_budget;
      TextView tvOverBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvOverBudget == null) {
        break missingId;
      }

      id = R.id.v_horizontal_rule;
      View vHorizontalRule = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalRule == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so bind accepts any view type as the root as long as
      // all fifteen descendants are found under it.
      return new ViewCategoryInsightBinding(rootView, clBudgetAnnouncement, clContent,
          cvCategoryIcon, ivAnnouncement, ivCaret, llBudgetAnnouncement, llCategory, llOverBudget,
          lpiSpendProgress, tvAnnouncementDesc, tvBudget, tvCategoryName, tvCategoryTotal,
          tvOverBudget, vHorizontalRule);
    }
    // Converts the failing id into its full resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
