/*
 * Binds the fragment_debit_native_onboard_plain_terms layout to a continue button and two text
 * views under a ConstraintLayout root. inflate creates the root, attaches it only on request and
 * then calls bind. bind looks up the three ids in a fixed order, returns a binding only when all
 * exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentDebitNativeOnboardPlainTermsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type depends on the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final TextView tvPlainTerms;

  @NonNull
  public final TextView tvSavingsPlainTermsTitle;

  private FragmentDebitNativeOnboardPlainTermsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDebitNativeOnboardPlainTermsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitNativeOnboardPlainTermsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root; attaching happens
    // separately afterwards.
    View root = inflater.inflate(R.layout.fragment_debit_native_onboard_plain_terms, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitNativeOnboardPlainTermsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order fixes which id is reported: with btn_continue and tv_plain_terms both absent,
      // the message names btn_continue.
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

      // The same lookup pattern applies to the title view, the last of the three checks.
      id = R.id.tv_savings_plain_terms_title;
      TextView tvSavingsPlainTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsPlainTermsTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new FragmentDebitNativeOnboardPlainTermsBinding((ConstraintLayout) rootView,
          btnContinue, tvPlainTerms, tvSavingsPlainTermsTitle);
    }
    // getResourceName turns the saved id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
