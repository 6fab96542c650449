/*
 * Binds the plain-terms onboarding layout. Either inflate method creates the view tree and passes
 * its root to bind, which requires btn_continue, tv_plain_terms and tv_savings_plain_terms_title
 * to exist beneath it before the private constructor stores them. A missing view stops bind with
 * an error naming that id, so a returned instance holds no null views.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentNativeSavingsOnboardingPlainTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final TextView tvPlainTerms;

  @NonNull
  public final TextView tvSavingsPlainTermsTitle;

  private FragmentNativeSavingsOnboardingPlainTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull TextView tvPlainTerms,
      @NonNull TextView tvSavingsPlainTermsTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvPlainTerms = tvPlainTerms;
    this.tvSavingsPlainTermsTitle = tvSavingsPlainTermsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingPlainTermsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingPlainTermsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_native_savings_onboarding_plain_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingPlainTermsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in declaration order, so with both btn_continue and tv_plain_terms absent the
      // message names btn_continue.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_plain_terms;
      TextView tvPlainTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPlainTerms == null) {
        break missingId;
      }

      id = R.id.tv_savings_plain_terms_title;
      TextView tvSavingsPlainTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsPlainTermsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all three lookups succeed.
      return new FragmentNativeSavingsOnboardingPlainTermsBinding((ConstraintLayout) rootView,
          btnContinue, tvPlainTerms, tvSavingsPlainTermsTitle);
    }
    // Converts the failing id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
