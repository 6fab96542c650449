/*
 * Wraps the views of the fragment_new_two_factor_setup layout: a continue button, the
 * authenticatorLabel button, a phone input, a scroll container, header, sub-header and terms text
 * views, and two divider views. inflate creates the layout and then delegates to bind, the single
 * place where views are found and checked. bind resolves the nine required children in a fixed
 * order and throws on the first one absent, so a built instance has every field set. getRoot
 * returns the root ConstraintLayout.
 */
package com.telmedor.money.auth.databinding;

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

import com.telmedor.money.auth.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.inputs.PhoneInput;

public final class FragmentNewTwoFactorSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the name, this field is typed Button, and bind needs the view with id
   * authenticatorLabel to be one, or the assignment there fails with ClassCastException.
   */
  @NonNull
  public final Button authenticatorLabel;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * PhoneInput is a custom view type; bind requires the pi_phone_input view to be of that type.
   */
  @NonNull
  public final PhoneInput piPhoneInput;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvTextMessageTerms;

  @NonNull
  public final View vDivider;

  /**
   * Assigns fields only; every argument was found and null-checked by bind beforehand.
   */
  private FragmentNewTwoFactorSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button authenticatorLabel, @NonNull GustoButton btnContinue, @NonNull View divider,
      @NonNull NestedScrollView nsvContainer, @NonNull PhoneInput piPhoneInput,
      @NonNull TextView tvHeader, @NonNull TextView tvSubHeader,
      @NonNull TextView tvTextMessageTerms, @NonNull View vDivider) {
    this.rootView = rootView;
    this.authenticatorLabel = authenticatorLabel;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.nsvContainer = nsvContainer;
    this.piPhoneInput = piPhoneInput;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.tvTextMessageTerms = tvTextMessageTerms;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller is responsible for putting the returned
   * root into a hierarchy.
   */
  @NonNull
  public static FragmentNewTwoFactorSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTwoFactorSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens through addView only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_new_two_factor_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTwoFactorSetupBinding bind(@NonNull View rootView) {
    // Kept in step with each lookup so that the throw below can name the first view not found.
    int id;
    // Any break jumps past the constructor call to the error path; the nine lookups run top to
    // bottom, so earlier ids win when reporting.
    missingId: {
      id = R.id.authenticatorLabel;
      Button authenticatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorLabel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.pi_phone_input;
      PhoneInput piPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (piPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_text_message_terms;
      TextView tvTextMessageTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessageTerms == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentNewTwoFactorSetupBinding((ConstraintLayout) rootView, authenticatorLabel,
          btnContinue, divider, nsvContainer, piPhoneInput, tvHeader, tvSubHeader,
          tvTextMessageTerms, vDivider);
    }
    // Example: if every view up to nsv_container is found but pi_phone_input is not, id is
    // R.id.pi_phone_input here, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
