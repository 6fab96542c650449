/*
 * Wraps one inflated onboarding landing layout as a typed object whose public fields point at its
 * views. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated root to bind. Both paths end in bind, which looks up every required id under
 * the root and only then calls the private constructor. An instance therefore exists only when all
 * thirty-four child views were found, so none of its fields holds null. After construction it
 * keeps no state beyond these final references and does no further work.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.ErrorView;

public final class FragmentNativeSavingsOnboardingLandingBinding implements ViewBinding {
  /**
   * The layout's own root, held privately and handed out only through getRoot; it is the view
   * passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor, and because bind builds an instance
   * only after every lookup succeeded, none of them is null in a live binding.
   */
  @NonNull
  public final GustoButton btnGetStarted;

  @NonNull
  public final ImageView caretRoundDown;

  /**
   * cvContentNew and svContentOld (below) are both required by bind, so the layout must define
   * both ids; dropping either from the XML makes bind throw.
   */
  @NonNull
  public final ComposeView cvContentNew;

  @NonNull
  public final ComposeView cvPremiumEnrollmentInfo;

  @NonNull
  public final ErrorView evError;

  @NonNull
  public final ImageView horizontalDivider1;

  @NonNull
  public final ImageView horizontalDivider2;

  /**
   * icCheck1 through icCheck5 come from ic_check_1 through ic_check_5 in that order; the
   * constructor and bind take them by position, so the numbering must stay aligned in the fields,
   * parameters, assignments and the bind call.
   */
  @NonNull
  public final ImageView icCheck1;

  @NonNull
  public final ImageView icCheck2;

  @NonNull
  public final ImageView icCheck3;

  @NonNull
  public final ImageView icCheck4;

  @NonNull
  public final ImageView icCheck5;

  @NonNull
  public final ImageView ivHorizontalDivider3;

  @NonNull
  public final ImageView ivSampleSavingsGoals;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView legalFooterHeading;

  /**
   * rvFaq and rvFooter are bound as bare RecyclerView references; no adapter or layout manager is
   * set anywhere in this class, so the owning code must attach those before the lists show rows.
   */
  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvFooter;

  @NonNull
  public final ScrollView svContentOld;

  @NonNull
  public final TextView tvQuestionsAndAnswers;

  @NonNull
  public final TextView tvSaveAutomatically;

  @NonNull
  public final TextView tvSavingsGoals;

  @NonNull
  public final TextView tvTuckAndEarn;

  /**
   * Each tvValuePropN is followed by its tvValuePropNDetails partner; an added pair must keep this
   * alternating order in the parameter list, the assignments and the bind call alike.
   */
  @NonNull
  public final TextView tvValueProp1;

  @NonNull
  public final TextView tvValueProp1Details;

  @NonNull
  public final TextView tvValueProp2;

  @NonNull
  public final TextView tvValueProp2Details;

  @NonNull
  public final TextView tvValueProp3;

  @NonNull
  public final TextView tvValueProp3Details;

  @NonNull
  public final TextView tvValueProp4;

  @NonNull
  public final TextView tvValueProp4Details;

  @NonNull
  public final TextView tvValueProp5;

  @NonNull
  public final TextView tvValueProp5Details;

  @NonNull
  public final TextView tvValuePropHeading;

  /**
   * Private so that only bind can build an instance, and it stores its arguments without checks,
   * relying on bind to have rejected nulls. Many neighbouring parameters share a type, so swapping
   * two arguments in the bind call would compile silently and wire the wrong views to fields.
   */
  private FragmentNativeSavingsOnboardingLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnGetStarted, @NonNull ImageView caretRoundDown,
      @NonNull ComposeView cvContentNew, @NonNull ComposeView cvPremiumEnrollmentInfo,
      @NonNull ErrorView evError, @NonNull ImageView horizontalDivider1,
      @NonNull ImageView horizontalDivider2, @NonNull ImageView icCheck1,
      @NonNull ImageView icCheck2, @NonNull ImageView icCheck3, @NonNull ImageView icCheck4,
      @NonNull ImageView icCheck5, @NonNull ImageView ivHorizontalDivider3,
      @NonNull ImageView ivSampleSavingsGoals, @NonNull TextView learnMore,
      @NonNull TextView legalFooterHeading, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvFooter, @NonNull ScrollView svContentOld,
      @NonNull TextView tvQuestionsAndAnswers, @NonNull TextView tvSaveAutomatically,
      @NonNull TextView tvSavingsGoals, @NonNull TextView tvTuckAndEarn,
      @NonNull TextView tvValueProp1, @NonNull TextView tvValueProp1Details,
      @NonNull TextView tvValueProp2, @NonNull TextView tvValueProp2Details,
      @NonNull TextView tvValueProp3, @NonNull TextView tvValueProp3Details,
      @NonNull TextView tvValueProp4, @NonNull TextView tvValueProp4Details,
      @NonNull TextView tvValueProp5, @NonNull TextView tvValueProp5Details,
      @NonNull TextView tvValuePropHeading) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.caretRoundDown = caretRoundDown;
    this.cvContentNew = cvContentNew;
    this.cvPremiumEnrollmentInfo = cvPremiumEnrollmentInfo;
    this.evError = evError;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.icCheck1 = icCheck1;
    this.icCheck2 = icCheck2;
    this.icCheck3 = icCheck3;
    this.icCheck4 = icCheck4;
    this.icCheck5 = icCheck5;
    this.ivHorizontalDivider3 = ivHorizontalDivider3;
    this.ivSampleSavingsGoals = ivSampleSavingsGoals;
    this.learnMore = learnMore;
    this.legalFooterHeading = legalFooterHeading;
    this.rvFaq = rvFaq;
    this.rvFooter = rvFooter;
    this.svContentOld = svContentOld;
    this.tvQuestionsAndAnswers = tvQuestionsAndAnswers;
    this.tvSaveAutomatically = tvSaveAutomatically;
    this.tvSavingsGoals = tvSavingsGoals;
    this.tvTuckAndEarn = tvTuckAndEarn;
    this.tvValueProp1 = tvValueProp1;
    this.tvValueProp1Details = tvValueProp1Details;
    this.tvValueProp2 = tvValueProp2;
    this.tvValueProp2Details = tvValueProp2Details;
    this.tvValueProp3 = tvValueProp3;
    this.tvValueProp3Details = tvValueProp3Details;
    this.tvValueProp4 = tvValueProp4;
    this.tvValueProp4Details = tvValueProp4Details;
    this.tvValueProp5 = tvValueProp5;
    this.tvValueProp5Details = tvValueProp5Details;
    this.tvValuePropHeading = tvValuePropHeading;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams, so the caller must supply params or add the view to a container that generates
   * defaults.
   */
  @NonNull
  public static FragmentNativeSavingsOnboardingLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentNativeSavingsOnboardingLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent instead of the inflated view when it attaches itself, and bind needs the layout root.
    // Passing parent still lets its LayoutParams type shape the root's params.
    View root = inflater.inflate(R.layout.fragment_native_savings_onboarding_landing, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required view is missing the exception is
      // thrown with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in a fixed order and stops at the first miss. The
   * order decides which id is reported when several are absent: with caret_round_down and rv_faq
   * both missing, the error names caret_round_down because its lookup comes first.
   */
  @NonNull
  public static FragmentNativeSavingsOnboardingLandingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed;
      // setting it after the lookup would report the previous view instead.
      id = R.id.btn_get_started;
      // The generic lookup takes GustoButton from the variable's type, so a view with this id but
      // of another class fails with ClassCastException at this assignment rather than reaching the
      // null check.
      GustoButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.caret_round_down;
      ImageView caretRoundDown = ViewBindings.findChildViewById(rootView, id);
      if (caretRoundDown == null) {
        break missingId;
      }

      id = R.id.cv_content_new;
      ComposeView cvContentNew = ViewBindings.findChildViewById(rootView, id);
      if (cvContentNew == null) {
        break missingId;
      }

      id = R.id.cv_premium_enrollment_info;
      ComposeView cvPremiumEnrollmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPremiumEnrollmentInfo == null) {
        break missingId;
      }

      id = R.id.ev_error;
      ErrorView evError = ViewBindings.findChildViewById(rootView, id);
      if (evError == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_1;
      ImageView horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_2;
      ImageView horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.ic_check_1;
      ImageView icCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck1 == null) {
        break missingId;
      }

      id = R.id.ic_check_2;
      ImageView icCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck2 == null) {
        break missingId;
      }

      id = R.id.ic_check_3;
      ImageView icCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck3 == null) {
        break missingId;
      }

      id = R.id.ic_check_4;
      ImageView icCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck4 == null) {
        break missingId;
      }

      id = R.id.ic_check_5;
      ImageView icCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck5 == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_divider_3;
      ImageView ivHorizontalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalDivider3 == null) {
        break missingId;
      }

      id = R.id.iv_sample_savings_goals;
      ImageView ivSampleSavingsGoals = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleSavingsGoals == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.legal_footer_heading;
      TextView legalFooterHeading = ViewBindings.findChildViewById(rootView, id);
      if (legalFooterHeading == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rv_footer;
      RecyclerView rvFooter = ViewBindings.findChildViewById(rootView, id);
      if (rvFooter == null) {
        break missingId;
      }

      id = R.id.sv_content_old;
      ScrollView svContentOld = ViewBindings.findChildViewById(rootView, id);
      if (svContentOld == null) {
        break missingId;
      }

      id = R.id.tv_questions_and_answers;
      TextView tvQuestionsAndAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsAndAnswers == null) {
        break missingId;
      }

      id = R.id.tv_save_automatically;
      TextView tvSaveAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAutomatically == null) {
        break missingId;
      }

      id = R.id.tv_savings_goals;
      TextView tvSavingsGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsGoals == null) {
        break missingId;
      }

      id = R.id.tv_tuck_and_earn;
      TextView tvTuckAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTuckAndEarn == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_1;
      TextView tvValueProp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp1 == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_1_details;
      TextView tvValueProp1Details = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp1Details == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_2;
      TextView tvValueProp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp2 == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_2_details;
      TextView tvValueProp2Details = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp2Details == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_3;
      TextView tvValueProp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp3 == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_3_details;
      TextView tvValueProp3Details = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp3Details == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_4;
      TextView tvValueProp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp4 == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_4_details;
      TextView tvValueProp4Details = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp4Details == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_5;
      TextView tvValueProp5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp5 == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_5_details;
      TextView tvValueProp5Details = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp5Details == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_heading;
      TextView tvValuePropHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePropHeading == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root's type is not checked until this
      // cast, so a root that is not a ConstraintLayout passes every lookup and then fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentNativeSavingsOnboardingLandingBinding((ConstraintLayout) rootView,
          btnGetStarted, caretRoundDown, cvContentNew, cvPremiumEnrollmentInfo, evError,
          horizontalDivider1, horizontalDivider2, icCheck1, icCheck2, icCheck3, icCheck4, icCheck5,
          ivHorizontalDivider3, ivSampleSavingsGoals, learnMore, legalFooterHeading, rvFaq,
          rvFooter, svContentOld, tvQuestionsAndAnswers, tvSaveAutomatically, tvSavingsGoals,
          tvTuckAndEarn, tvValueProp1, tvValueProp1Details, tvValueProp2, tvValueProp2Details,
          tvValueProp3, tvValueProp3Details, tvValueProp4, tvValueProp4Details, tvValueProp5,
          tvValueProp5Details, tvValuePropHeading);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example <package>:id/caret_round_down, so the message names the layout entry rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
