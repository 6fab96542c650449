/*
 * Gives typed access to the deposit amount layout: a ConstraintLayout root and eight required
 * children, among them a StatefulButton, a ConstrainedCurrencyInputView, three ComposeView hosts
 * and three TextViews. Both inflate overloads end in bind, which resolves each child by id in a
 * fixed order and either builds the instance or throws, naming the first absent id. Fields are
 * final and assigned once in the private constructor, so a binding never changes which views it
 * refers to.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.views.ConstrainedCurrencyInputView;
import com.telmedor.ui.views.StatefulButton;

public final class FragmentDepositAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatefulButton btnTransferAction;

  @NonNull
  public final ConstrainedCurrencyInputView ccivAmountInput;

  @NonNull
  public final ComposeView cvAccounts;

  @NonNull
  public final ComposeView cvLongLoadOverlay;

  @NonNull
  public final ComposeView cvTransferAlertBanner;

  @NonNull
  public final TextView tvAchAgreement;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvTransferAmountTitle;

  /**
   * Private so that instances come only from bind, after every child has been checked as non-null.
   */
  private FragmentDepositAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulButton btnTransferAction,
      @NonNull ConstrainedCurrencyInputView ccivAmountInput, @NonNull ComposeView cvAccounts,
      @NonNull ComposeView cvLongLoadOverlay, @NonNull ComposeView cvTransferAlertBanner,
      @NonNull TextView tvAchAgreement, @NonNull TextView tvAmountError,
      @NonNull TextView tvTransferAmountTitle) {
    this.rootView = rootView;
    this.btnTransferAction = btnTransferAction;
    this.ccivAmountInput = ccivAmountInput;
    this.cvAccounts = cvAccounts;
    this.cvLongLoadOverlay = cvLongLoadOverlay;
    this.cvTransferAlertBanner = cvTransferAlertBanner;
    this.tvAchAgreement = tvAchAgreement;
    this.tvAmountError = tvAmountError;
    this.tvTransferAmountTitle = tvTransferAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching is done by the explicit
    // step below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_deposit_amount, parent, false);
    // attachToParent true with a null parent would fail at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_transfer_action;
      StatefulButton btnTransferAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferAction == null) {
        break missingId;
      }

      id = R.id.cciv_amount_input;
      ConstrainedCurrencyInputView ccivAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (ccivAmountInput == null) {
        break missingId;
      }

      // If cv_accounts is absent, the block ends here after two successful lookups, the last five
      // views are never searched, and the message names cv_accounts.
      id = R.id.cv_accounts;
      ComposeView cvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cvAccounts == null) {
        break missingId;
      }

      id = R.id.cv_long_load_overlay;
      ComposeView cvLongLoadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cvLongLoadOverlay == null) {
        break missingId;
      }

      id = R.id.cv_transfer_alert_banner;
      ComposeView cvTransferAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvTransferAlertBanner == null) {
        break missingId;
      }

      id = R.id.tv_ach_agreement;
      TextView tvAchAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchAgreement == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_transfer_amount_title;
      TextView tvTransferAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmountTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentDepositAmountBinding((ConstraintLayout) rootView, btnTransferAction,
          ccivAmountInput, cvAccounts, cvLongLoadOverlay, cvTransferAlertBanner, tvAchAgreement,
          tvAmountError, tvTransferAmountTitle);
    }
    // id holds the first missing view's id, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
