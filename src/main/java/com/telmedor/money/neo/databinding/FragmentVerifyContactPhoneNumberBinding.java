/*
 * Binds the fragment_verify_contact_phone_number layout, a ConstraintLayout root with six required
 * children: a continue button, a CheckboxWithHint, a GustoCheckBox, a PhoneInput, a TextView and a
 * divider. inflate creates the tree and forwards the root to bind. bind checks each child by ID in
 * order and either builds the binding or throws naming the first absent one.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.inputs.CheckboxWithHint;
import com.telmedor.ui.forms.inputs.PhoneInput;
import com.telmedor.ui.views.GustoCheckBox;

/**
 * Once returned, an instance has a non-null reference for every field; there is no partially
 * filled state.
 */
public final class FragmentVerifyContactPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final CheckboxWithHint cwhCheckbox;

  @NonNull
  public final GustoCheckBox gcbTextMessages;

  @NonNull
  public final PhoneInput piPhoneInput;

  @NonNull
  public final TextView tvVerifyNumber;

  @NonNull
  public final View vBottomDivider;

  /**
   * Takes the views already verified by bind and stores them without further checks.
   */
  private FragmentVerifyContactPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull CheckboxWithHint cwhCheckbox,
      @NonNull GustoCheckBox gcbTextMessages, @NonNull PhoneInput piPhoneInput,
      @NonNull TextView tvVerifyNumber, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cwhCheckbox = cwhCheckbox;
    this.gcbTextMessages = gcbTextMessages;
    this.piPhoneInput = piPhoneInput;
    this.tvVerifyNumber = tvVerifyNumber;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyContactPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment, so the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyContactPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent. The parent, if
    // passed, only influences the root's layout params.
    View root = inflater.inflate(R.layout.fragment_verify_contact_phone_number, parent, false);
    // attachToParent true with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyContactPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Assigning the ID before the lookup lets a break report exactly which view was not found.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cwh_checkbox;
      CheckboxWithHint cwhCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cwhCheckbox == null) {
        break missingId;
      }

      id = R.id.gcb_text_messages;
      GustoCheckBox gcbTextMessages = ViewBindings.findChildViewById(rootView, id);
      if (gcbTextMessages == null) {
        break missingId;
      }

      // bind only checks that a view with this ID exists among the root's descendants. Its state
      // is left as inflated.
      id = R.id.pi_phone_input;
      PhoneInput piPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (piPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_verify_number;
      TextView tvVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNumber == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // All six children were found. The cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentVerifyContactPhoneNumberBinding((ConstraintLayout) rootView, btnContinue,
          cwhCheckbox, gcbTextMessages, piPhoneInput, tvVerifyNumber, vBottomDivider);
    }
    // Resolves the ID left by the break into its resource name; with both cwh_checkbox and
    // tv_verify_number missing, the message names cwh_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
