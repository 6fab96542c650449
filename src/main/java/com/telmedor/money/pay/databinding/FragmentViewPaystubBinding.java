/*
 * Holds typed references to every required child of the paystub screen layout, whose root is a
 * NestedScrollView, so callers reach views through fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which checks each id in turn and builds nested bindings for the
 * recommended and time-off sections. Only after that does it call the private constructor, and a
 * caller can also call bind directly on a tree that is already inflated. An absent view stops
 * construction with a NullPointerException naming the first missing id, so a returned instance
 * never holds a null field.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.money.pay.R;

public final class FragmentViewPaystubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * NestedScrollView instead of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like the other ComposeView fields, this is only a host view located by id; this binding sets
   * no content on it.
   */
  @NonNull
  public final ComposeView alert;

  /**
   * A ConstraintLayout helper rather than a drawn view, yet it is still required, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBelowHeader;

  @NonNull
  public final MaterialCardView btnViewPayHistory;

  @NonNull
  public final MaterialCardView btnViewPaystub;

  @NonNull
  public final MaterialCardView btnViewTaxDocuments;

  @NonNull
  public final MaterialCardView btnViewUpcomingPaychecks;

  @NonNull
  public final ConstraintLayout clPaycheckContainer;

  /**
   * Not a view but the nested binding for the included recommended section, built in bind from the
   * view found under cl_recommended_section; that section's children are reached through this
   * object's fields.
   */
  @NonNull
  public final PaystubRecommendedSectionLayoutBinding clRecommendedSection;

  /**
   * Same arrangement as clRecommendedSection, for the time-off section found under
   * cl_timeoff_section.
   */
  @NonNull
  public final PaystubTimeoffSectionLayoutBinding clTimeoffSection;

  @NonNull
  public final ComposeView cvFaqSection;

  @NonNull
  public final ComposeView cvM3Header;

  @NonNull
  public final ComposeView cvPaySection;

  @NonNull
  public final ComposeView cvPaycheckBreakdown;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final ImageView ivPayHistory;

  @NonNull
  public final ImageView ivPayHistoryRowCaret;

  @NonNull
  public final ImageView ivReviewPaystub;

  @NonNull
  public final ImageView ivReviewPaystubRowCaret;

  @NonNull
  public final ImageView ivTaxDocuments;

  @NonNull
  public final ImageView ivTaxDocumentsRowCaret;

  @NonNull
  public final ImageView ivUpcomingPaychecks;

  @NonNull
  public final ImageView ivUpcomingPaychecksRowCaret;

  @NonNull
  public final MaterialCardView mcvPaystubBreakdown;

  @NonNull
  public final TextView tvBannerAmount;

  @NonNull
  public final TextView tvMoreOptions;

  @NonNull
  public final TextView tvPayHistory;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvReviewPaystub;

  @NonNull
  public final TextView tvTaxDocuments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpcomingPaychecks;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * it stores references and does no validation of its own.
   */
  private FragmentViewPaystubBinding(@NonNull NestedScrollView rootView, @NonNull ComposeView alert,
      @NonNull Barrier barrierBelowHeader, @NonNull MaterialCardView btnViewPayHistory,
      @NonNull MaterialCardView btnViewPaystub, @NonNull MaterialCardView btnViewTaxDocuments,
      @NonNull MaterialCardView btnViewUpcomingPaychecks,
      @NonNull ConstraintLayout clPaycheckContainer,
      @NonNull PaystubRecommendedSectionLayoutBinding clRecommendedSection,
      @NonNull PaystubTimeoffSectionLayoutBinding clTimeoffSection,
      @NonNull ComposeView cvFaqSection, @NonNull ComposeView cvM3Header,
      @NonNull ComposeView cvPaySection, @NonNull ComposeView cvPaycheckBreakdown,
      @NonNull ImageView ivBanner, @NonNull ImageView ivLoadingImage,
      @NonNull ImageView ivPayHistory, @NonNull ImageView ivPayHistoryRowCaret,
      @NonNull ImageView ivReviewPaystub, @NonNull ImageView ivReviewPaystubRowCaret,
      @NonNull ImageView ivTaxDocuments, @NonNull ImageView ivTaxDocumentsRowCaret,
      @NonNull ImageView ivUpcomingPaychecks, @NonNull ImageView ivUpcomingPaychecksRowCaret,
      @NonNull MaterialCardView mcvPaystubBreakdown, @NonNull TextView tvBannerAmount,
      @NonNull TextView tvMoreOptions, @NonNull TextView tvPayHistory, @NonNull TextView tvPeriod,
      @NonNull TextView tvReviewPaystub, @NonNull TextView tvTaxDocuments,
      @NonNull TextView tvTitle, @NonNull TextView tvUpcomingPaychecks) {
    this.rootView = rootView;
    this.alert = alert;
    this.barrierBelowHeader = barrierBelowHeader;
    this.btnViewPayHistory = btnViewPayHistory;
    this.btnViewPaystub = btnViewPaystub;
    this.btnViewTaxDocuments = btnViewTaxDocuments;
    this.btnViewUpcomingPaychecks = btnViewUpcomingPaychecks;
    this.clPaycheckContainer = clPaycheckContainer;
    this.clRecommendedSection = clRecommendedSection;
    this.clTimeoffSection = clTimeoffSection;
    this.cvFaqSection = cvFaqSection;
    this.cvM3Header = cvM3Header;
    this.cvPaySection = cvPaySection;
    this.cvPaycheckBreakdown = cvPaycheckBreakdown;
    this.ivBanner = ivBanner;
    this.ivLoadingImage = ivLoadingImage;
    this.ivPayHistory = ivPayHistory;
    this.ivPayHistoryRowCaret = ivPayHistoryRowCaret;
    this.ivReviewPaystub = ivReviewPaystub;
    this.ivReviewPaystubRowCaret = ivReviewPaystubRowCaret;
    this.ivTaxDocuments = ivTaxDocuments;
    this.ivTaxDocumentsRowCaret = ivTaxDocumentsRowCaret;
    this.ivUpcomingPaychecks = ivUpcomingPaychecks;
    this.ivUpcomingPaychecksRowCaret = ivUpcomingPaychecksRowCaret;
    this.mcvPaystubBreakdown = mcvPaystubBreakdown;
    this.tvBannerAmount = tvBannerAmount;
    this.tvMoreOptions = tvMoreOptions;
    this.tvPayHistory = tvPayHistory;
    this.tvPeriod = tvPeriod;
    this.tvReviewPaystub = tvReviewPaystub;
    this.tvTaxDocuments = tvTaxDocuments;
    this.tvTitle = tvTitle;
    this.tvUpcomingPaychecks = tvUpcomingPaychecks;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, already typed by the cast made there.
    return rootView;
  }

  @NonNull
  public static FragmentViewPaystubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPaystubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which keeps bind pointed at that root; when attachToParent is true the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_view_paystub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPaystubBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break missingId jumps straight to the error path with id still holding the id
    // that failed. For example, if only iv_banner is absent, the 13 lookups before it succeed, id
    // equals R.id.iv_banner at the break, and the exception names that entry.
    missingId: {
      id = R.id.alert;
      ComposeView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.barrier_below_header;
      Barrier barrierBelowHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowHeader == null) {
        break missingId;
      }

      id = R.id.btn_view_pay_history;
      MaterialCardView btnViewPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPayHistory == null) {
        break missingId;
      }

      id = R.id.btn_view_paystub;
      MaterialCardView btnViewPaystub = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPaystub == null) {
        break missingId;
      }

      id = R.id.btn_view_tax_documents;
      MaterialCardView btnViewTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTaxDocuments == null) {
        break missingId;
      }

      id = R.id.btn_view_upcoming_paychecks;
      MaterialCardView btnViewUpcomingPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (btnViewUpcomingPaychecks == null) {
        break missingId;
      }

      id = R.id.cl_paycheck_container;
      ConstraintLayout clPaycheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPaycheckContainer == null) {
        break missingId;
      }

      id = R.id.cl_recommended_section;
      // Found as a plain View because only its id is checked here; the typed nested binding is
      // made from it on the next step.
      View clRecommendedSection = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendedSection == null) {
        break missingId;
      }
      // Checking of the section's own children is left to
      // PaystubRecommendedSectionLayoutBinding.bind, and the nested binding is created before the
      // remaining lookups below run.
      PaystubRecommendedSectionLayoutBinding binding_clRecommendedSection = PaystubRecommendedSectionLayoutBinding.bind(clRecommendedSection);

      id = R.id.cl_timeoff_section;
      View clTimeoffSection = ViewBindings.findChildViewById(rootView, id);
      if (clTimeoffSection == null) {
        break missingId;
      }
      // Same pattern for the time-off section; anything thrown by that bind call propagates
      // directly and bypasses the missingId path here.
      PaystubTimeoffSectionLayoutBinding binding_clTimeoffSection = PaystubTimeoffSectionLayoutBinding.bind(clTimeoffSection);

      id = R.id.cv_faq_section;
      ComposeView cvFaqSection = ViewBindings.findChildViewById(rootView, id);
      if (cvFaqSection == null) {
        break missingId;
      }

      id = R.id.cv_m3_header;
      ComposeView cvM3Header = ViewBindings.findChildViewById(rootView, id);
      if (cvM3Header == null) {
        break missingId;
      }

      id = R.id.cv_pay_section;
      ComposeView cvPaySection = ViewBindings.findChildViewById(rootView, id);
      if (cvPaySection == null) {
        break missingId;
      }

      id = R.id.cv_paycheck_breakdown;
      ComposeView cvPaycheckBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPaycheckBreakdown == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.iv_pay_history;
      ImageView ivPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivPayHistory == null) {
        break missingId;
      }

      id = R.id.iv_pay_history_row_caret;
      ImageView ivPayHistoryRowCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivPayHistoryRowCaret == null) {
        break missingId;
      }

      id = R.id.iv_review_paystub;
      ImageView ivReviewPaystub = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPaystub == null) {
        break missingId;
      }

      id = R.id.iv_review_paystub_row_caret;
      ImageView ivReviewPaystubRowCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPaystubRowCaret == null) {
        break missingId;
      }

      id = R.id.iv_tax_documents;
      ImageView ivTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxDocuments == null) {
        break missingId;
      }

      id = R.id.iv_tax_documents_row_caret;
      ImageView ivTaxDocumentsRowCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxDocumentsRowCaret == null) {
        break missingId;
      }

      id = R.id.iv_upcoming_paychecks;
      ImageView ivUpcomingPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingPaychecks == null) {
        break missingId;
      }

      id = R.id.iv_upcoming_paychecks_row_caret;
      ImageView ivUpcomingPaychecksRowCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingPaychecksRowCaret == null) {
        break missingId;
      }

      id = R.id.mcv_paystub_breakdown;
      MaterialCardView mcvPaystubBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (mcvPaystubBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_banner_amount;
      TextView tvBannerAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerAmount == null) {
        break missingId;
      }

      id = R.id.tv_more_options;
      TextView tvMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOptions == null) {
        break missingId;
      }

      id = R.id.tv_pay_history;
      TextView tvPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHistory == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_review_paystub;
      TextView tvReviewPaystub = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPaystub == null) {
        break missingId;
      }

      id = R.id.tv_tax_documents;
      TextView tvTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxDocuments == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_paychecks;
      TextView tvUpcomingPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingPaychecks == null) {
        break missingId;
      }

      // Reached only after all 32 lookups return non-null; the cast requires the layout's top
      // element to be a NestedScrollView and throws ClassCastException otherwise.
      return new FragmentViewPaystubBinding((NestedScrollView) rootView, alert, barrierBelowHeader,
          btnViewPayHistory, btnViewPaystub, btnViewTaxDocuments, btnViewUpcomingPaychecks,
          clPaycheckContainer, binding_clRecommendedSection, binding_clTimeoffSection, cvFaqSection,
          cvM3Header, cvPaySection, cvPaycheckBreakdown, ivBanner, ivLoadingImage, ivPayHistory,
          ivPayHistoryRowCaret, ivReviewPaystub, ivReviewPaystubRowCaret, ivTaxDocuments,
          ivTaxDocumentsRowCaret, ivUpcomingPaychecks, ivUpcomingPaychecksRowCaret,
          mcvPaystubBreakdown, tvBannerAmount, tvMoreOptions, tvPayHistory, tvPeriod,
          tvReviewPaystub, tvTaxDocuments, tvTitle, tvUpcomingPaychecks);
    }
    // id is the one that failed, and getResourceName turns it into a readable package:type/name
    // string, which says more in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a caller that wants to recover must catch that type; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
