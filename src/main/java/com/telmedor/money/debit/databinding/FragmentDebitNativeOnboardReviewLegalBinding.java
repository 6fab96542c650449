/*
 * Turns the legal-review layout into one holder of typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind, which finds each required child by id
 * and hands them all to the private constructor. The lookups run in a fixed order inside a labeled
 * block: the first child that comes back null ends the block, and its id is turned into a resource
 * name for the thrown NullPointerException. The root must be a ScrollView, and one field keeps the
 * binding of an included layout rather than a bare view.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.databinding.CheckboxEcbsvTermsBinding;
import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentDebitNativeOnboardReviewLegalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a root of any class
   * other than ScrollView ends in ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GustoButton btnCreateAccount;

  @NonNull
  public final CheckBox chkGustoTerms;

  @NonNull
  public final CheckBox chkNbkcTerms;

  @NonNull
  public final ComposeView cvErrorView;

  /**
   * Holds the binding object of an included layout, built in bind from the container view found
   * under this id; the container's own children are reached through it.
   */
  @NonNull
  public final CheckboxEcbsvTermsBinding llSsaAuthContainer;

  @NonNull
  public final LinearLayout llTermsContainer;

  @NonNull
  public final TextView tvBankingTermsFooter;

  @NonNull
  public final TextView tvReviewDetailsTitle;

  @NonNull
  public final TextView tvTermsDetails;

  private FragmentDebitNativeOnboardReviewLegalBinding(@NonNull ScrollView rootView,
      @NonNull GustoButton btnCreateAccount, @NonNull CheckBox chkGustoTerms,
      @NonNull CheckBox chkNbkcTerms, @NonNull ComposeView cvErrorView,
      @NonNull CheckboxEcbsvTermsBinding llSsaAuthContainer, @NonNull LinearLayout llTermsContainer,
      @NonNull TextView tvBankingTermsFooter, @NonNull TextView tvReviewDetailsTitle,
      @NonNull TextView tvTermsDetails) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.chkGustoTerms = chkGustoTerms;
    this.chkNbkcTerms = chkNbkcTerms;
    this.cvErrorView = cvErrorView;
    this.llSsaAuthContainer = llSsaAuthContainer;
    this.llTermsContainer = llTermsContainer;
    this.tvBankingTermsFooter = tvBankingTermsFooter;
    this.tvReviewDetailsTitle = tvReviewDetailsTitle;
    this.tvTermsDetails = tvTermsDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitNativeOnboardReviewLegalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitNativeOnboardReviewLegalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a supplied parent only provides layout parameters for the
    // root. Attaching is done by hand next, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_debit_native_onboard_review_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitNativeOnboardReviewLegalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result at any step breaks out of this block while id still holds the view that was
    // absent. When every step succeeds, the block returns from inside and the error code after it
    // never runs.
    missingId: {
      id = R.id.btn_create_account;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
      GustoButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.chk_gusto_terms;
      CheckBox chkGustoTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkGustoTerms == null) {
        break missingId;
      }

      id = R.id.chk_nbkc_terms;
      CheckBox chkNbkcTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkNbkcTerms == null) {
        break missingId;
      }

      id = R.id.cv_error_view;
      ComposeView cvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (cvErrorView == null) {
        break missingId;
      }

      id = R.id.ll_ssa_auth_container;
      View llSsaAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSsaAuthContainer == null) {
        break missingId;
      }
      CheckboxEcbsvTermsBinding binding_llSsaAuthContainer = CheckboxEcbsvTermsBinding.bind(llSsaAuthContainer);

      id = R.id.ll_terms_container;
      LinearLayout llTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTermsContainer == null) {
        break missingId;
      }

      id = R.id.tv_banking_terms_footer;
      TextView tvBankingTermsFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvBankingTermsFooter == null) {
        break missingId;
      }

      id = R.id.tv_review_details_title;
      TextView tvReviewDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms_details;
      TextView tvTermsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDetails == null) {
        break missingId;
      }

      return new FragmentDebitNativeOnboardReviewLegalBinding((ScrollView) rootView, btnCreateAccount,
          chkGustoTerms, chkNbkcTerms, cvErrorView, binding_llSsaAuthContainer, llTermsContainer,
          tvBankingTermsFooter, tvReviewDetailsTitle, tvTermsDetails);
    }
    // Only reached through a break. The message names the first absent view by its full resource
    // name, so when two views are missing only the one checked earlier is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
