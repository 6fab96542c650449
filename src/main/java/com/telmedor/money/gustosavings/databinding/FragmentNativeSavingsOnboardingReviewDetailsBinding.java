/*
 * Binds the review-details onboarding layout, whose root is a ScrollView, into typed fields for a
 * button, two checkboxes, three text views and one nested binding. Both inflate methods lead into
 * bind, which resolves each id under the root in order. bind stops at the first absent id with an
 * error naming it, and otherwise calls the private constructor. The container at
 * ll_ssa_auth_container is not kept as a View but wrapped by CheckboxEcbsvTermsBinding.bind, so
 * callers reach its children through that nested object.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.databinding.CheckboxEcbsvTermsBinding;
import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentNativeSavingsOnboardingReviewDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GustoButton btnCreateAccount;

  @NonNull
  public final CheckBox chkGustoTerms;

  @NonNull
  public final CheckBox chkNbkcTerms;

  /**
   * Holds a binding, not a view: bind builds this CheckboxEcbsvTermsBinding from the view found
   * under ll_ssa_auth_container.
   */
  @NonNull
  public final CheckboxEcbsvTermsBinding llSsaAuthContainer;

  @NonNull
  public final TextView tvBankingTermsFooter;

  @NonNull
  public final TextView tvReviewDetailsTitle;

  @NonNull
  public final TextView tvTermsDetails;

  private FragmentNativeSavingsOnboardingReviewDetailsBinding(@NonNull ScrollView rootView,
      @NonNull GustoButton btnCreateAccount, @NonNull CheckBox chkGustoTerms,
      @NonNull CheckBox chkNbkcTerms, @NonNull CheckboxEcbsvTermsBinding llSsaAuthContainer,
      @NonNull TextView tvBankingTermsFooter, @NonNull TextView tvReviewDetailsTitle,
      @NonNull TextView tvTermsDetails) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.chkGustoTerms = chkGustoTerms;
    this.chkNbkcTerms = chkNbkcTerms;
    this.llSsaAuthContainer = llSsaAuthContainer;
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
  public static FragmentNativeSavingsOnboardingReviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingReviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ScrollView root is returned, then adds it to parent only when
    // asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_native_savings_onboarding_review_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingReviewDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_create_account;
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

      id = R.id.ll_ssa_auth_container;
      // Looked up as a plain View because only the nested binding's bind needs it, and that method
      // takes a View.
      View llSsaAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSsaAuthContainer == null) {
        break missingId;
      }
      // The nested bind runs before tv_banking_terms_footer is looked up, so anything it throws
      // about the included layout leaves this method ahead of any later missing-id error raised
      // here.
      CheckboxEcbsvTermsBinding binding_llSsaAuthContainer = CheckboxEcbsvTermsBinding.bind(llSsaAuthContainer);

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

      // The root is cast to ScrollView only after every lookup, including the nested bind, has
      // succeeded; a root of another type fails here with ClassCastException.
      return new FragmentNativeSavingsOnboardingReviewDetailsBinding((ScrollView) rootView,
          btnCreateAccount, chkGustoTerms, chkNbkcTerms, binding_llSsaAuthContainer,
          tvBankingTermsFooter, tvReviewDetailsTitle, tvTermsDetails);
    }
    // For a miss on chk_gusto_terms, for example, the message ends in :id/chk_gusto_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
