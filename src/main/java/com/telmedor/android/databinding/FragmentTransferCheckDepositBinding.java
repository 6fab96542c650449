/*
 * Binds the check deposit layout: an amount input with its error text, front and back check
 * picture views, an account row, a deposit button, title and footer text, and an inner ScrollView.
 * inflate builds the tree, and bind resolves all nine children before it constructs the object, so
 * every field is non-null once the binding exists. getRoot returns the outer ConstraintLayout; the
 * scrollView field is a separate descendant of it, not the root.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.android.upload.view.CapturePictureView;
import com.telmedor.ui.views.ConstrainedCurrencyInputView;
import com.telmedor.ui.views.LabelInfoRowView;
import com.telmedor.ui.views.StatefulButton;

public final class FragmentTransferCheckDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatefulButton btnDeposit;

  @NonNull
  public final ConstrainedCurrencyInputView ccivAmount;

  /**
   * cpvBackCheck and cpvFrontCheck share a class and differ only by ID, so swapping the two IDs in
   * the layout would silently swap which field refers to which side.
   */
  @NonNull
  public final CapturePictureView cpvBackCheck;

  @NonNull
  public final CapturePictureView cpvFrontCheck;

  @NonNull
  public final LabelInfoRowView lirvAccount;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The error text is its own view, separate from ccivAmount; this class does not link the two, so
   * showing or hiding the error is left to the caller.
   */
  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTitle;

  private FragmentTransferCheckDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulButton btnDeposit, @NonNull ConstrainedCurrencyInputView ccivAmount,
      @NonNull CapturePictureView cpvBackCheck, @NonNull CapturePictureView cpvFrontCheck,
      @NonNull LabelInfoRowView lirvAccount, @NonNull ScrollView scrollView,
      @NonNull TextView tvAmountError, @NonNull TextView tvFooter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.ccivAmount = ccivAmount;
    this.cpvBackCheck = cpvBackCheck;
    this.cpvFrontCheck = cpvFrontCheck;
    this.lirvAccount = lirvAccount;
    this.scrollView = scrollView;
    this.tvAmountError = tvAmountError;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferCheckDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the root comes back unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferCheckDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the ConstraintLayout root that
    // bind casts, whatever the caller passed.
    View root = inflater.inflate(R.layout.fragment_transfer_check_deposit, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true ends in a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferCheckDepositBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_deposit;
      StatefulButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.cciv_amount;
      ConstrainedCurrencyInputView ccivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ccivAmount == null) {
        break missingId;
      }

      id = R.id.cpv_back_check;
      CapturePictureView cpvBackCheck = ViewBindings.findChildViewById(rootView, id);
      if (cpvBackCheck == null) {
        break missingId;
      }

      id = R.id.cpv_front_check;
      CapturePictureView cpvFrontCheck = ViewBindings.findChildViewById(rootView, id);
      if (cpvFrontCheck == null) {
        break missingId;
      }

      id = R.id.lirv_account;
      LabelInfoRowView lirvAccount = ViewBindings.findChildViewById(rootView, id);
      if (lirvAccount == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A ScrollView nested under the ConstraintLayout root. The lookups descend through nested
      // groups, so the other fields resolve the same way whether they sit inside this ScrollView
      // or beside it.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; if the ScrollView were made
      // the root, this would throw ClassCastException.
      return new FragmentTransferCheckDepositBinding((ConstraintLayout) rootView, btnDeposit,
          ccivAmount, cpvBackCheck, cpvFrontCheck, lirvAccount, scrollView, tvAmountError, tvFooter,
          tvTitle);
    }
    // With nine lookups, if only tv_footer is missing, the first seven succeed and id is left at
    // R.id.tv_footer. tv_title is never checked, and the message ends with the id/tv_footer
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
