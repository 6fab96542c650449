/*
 * Wraps the inflated manual account-numbers layout so callers reach its views through typed,
 * non-null fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind, and bind is the only caller of the private constructor, so every
 * instance holds all twelve children plus the root. bind checks the children one at a time and
 * throws at the first one absent, so a layout lacking any listed id never yields a partly filled
 * binding. All fields are final and set once, fixing the binding to one inflated tree.
 */
package com.telmedor.paychecksplitter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.paychecksplitter.R;

public final class FragmentManualBankAccountNumbersBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot typed as a ConstraintLayout, which the cast in bind
   * guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextInputEditText tietAccountNumber;

  @NonNull
  public final TextInputEditText tietConfirmAccountNumber;

  @NonNull
  public final TextInputEditText tietRoutingNumber;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilConfirmAccountNumber;

  @NonNull
  public final TextInputLayout tilRoutingNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so an instance can only come from bind, which has already checked every view argument
   * against null.
   */
  private FragmentManualBankAccountNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout clFooter,
      @NonNull NestedScrollView nsvContainer, @NonNull TextInputEditText tietAccountNumber,
      @NonNull TextInputEditText tietConfirmAccountNumber,
      @NonNull TextInputEditText tietRoutingNumber, @NonNull TextInputLayout tilAccountNumber,
      @NonNull TextInputLayout tilConfirmAccountNumber, @NonNull TextInputLayout tilRoutingNumber,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clFooter = clFooter;
    this.nsvContainer = nsvContainer;
    this.tietAccountNumber = tietAccountNumber;
    this.tietConfirmAccountNumber = tietConfirmAccountNumber;
    this.tietRoutingNumber = tietRoutingNumber;
    this.tilAccountNumber = tilAccountNumber;
    this.tilConfirmAccountNumber = tilConfirmAccountNumber;
    this.tilRoutingNumber = tilRoutingNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. With a null parent the
   * inflater builds no layout params for the root, so its layout_width and layout_height from the
   * file are dropped and a container that later adds it applies its own defaults.
   */
  @NonNull
  public static FragmentManualBankAccountNumbersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lets the inflater build layout params that fit it, since the
   * inflater is told never to attach; attaching happens through addView. Passing true for
   * attachToParent with a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentManualBankAccountNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manual_bank_account_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualBankAccountNumbersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block past the constructor call, and id still holds
    // the id just tried, so the code after the block knows which view was absent.
    missingId: {
      // Lookups run in field order: if btn_continue is found but cl_footer is not, id is
      // R.id.cl_footer at the break and the exception message ends in a name of the form
      // package:id/cl_footer.
      id = R.id.btn_continue;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself, and returns null when no match exists.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tiet_account_number;
      TextInputEditText tietAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietAccountNumber == null) {
        break missingId;
      }

      id = R.id.tiet_confirm_account_number;
      TextInputEditText tietConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.tiet_routing_number;
      TextInputEditText tietRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietRoutingNumber == null) {
        break missingId;
      }

      id = R.id.til_account_number;
      TextInputLayout tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNumber == null) {
        break missingId;
      }

      id = R.id.til_confirm_account_number;
      TextInputLayout tilConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.til_routing_number;
      TextInputLayout tilRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRoutingNumber == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, after all twelve
      // lookups have passed.
      return new FragmentManualBankAccountNumbersBinding((ConstraintLayout) rootView, btnContinue,
          clFooter, nsvContainer, tietAccountNumber, tietConfirmAccountNumber, tietRoutingNumber,
          tilAccountNumber, tilConfirmAccountNumber, tilRoutingNumber, tvSubtitle, tvTitle,
          vSeparator);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string so the error
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
