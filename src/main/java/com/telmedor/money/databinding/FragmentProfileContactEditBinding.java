/*
 * Binds the fragment_profile_contact_edit form layout, rooted at a ConstraintLayout, to eleven
 * typed children. These are three TextInputLayout fields with three TextInputEditText fields named
 * for name, email and relation, a PhoneInput, a notify checkbox with its divider and header, and a
 * header text. Both inflate overloads end in bind, which resolves every child by id and builds the
 * binding only after all eleven are found. The first missing child aborts with a
 * NullPointerException naming its id, so a constructed binding always has every field set.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.R;
import com.telmedor.ui.forms.inputs.PhoneInput;

public final class FragmentProfileContactEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox chkbNotify;

  /**
   * Bound separately from tilEmail: in Material text fields, hint and error display belong to the
   * TextInputLayout, while the typed text lives in this edit text.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etRelation;

  @NonNull
  public final View notifyDivider;

  @NonNull
  public final PhoneInput piPhoneNumber;

  /**
   * In Material, setError on a TextInputLayout shows an error under the field, and it stays there
   * until cleared with null.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilRelation;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNotifyHeader;

  /**
   * Private, and its only caller is bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private FragmentProfileContactEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox chkbNotify, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etRelation,
      @NonNull View notifyDivider, @NonNull PhoneInput piPhoneNumber,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilRelation, @NonNull TextView tvHeader,
      @NonNull TextView tvNotifyHeader) {
    this.rootView = rootView;
    this.chkbNotify = chkbNotify;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etRelation = etRelation;
    this.notifyDivider = notifyDivider;
    this.piPhoneNumber = piPhoneNumber;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilRelation = tilRelation;
    this.tvHeader = tvHeader;
    this.tvNotifyHeader = tvNotifyHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so any layout_ attributes on the root that need a parent's LayoutParams
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_contact_edit, parent, false);
    // Needs a non-null parent when true; the inflation above never attaches, so this is the only
    // place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContactEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // On a failed lookup, the break jumps straight to the error below and skips later lookups, so
    // only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.chkb_notify;
      MaterialCheckBox chkbNotify = ViewBindings.findChildViewById(rootView, id);
      if (chkbNotify == null) {
        break missingId;
      }

      id = R.id.et_email;
      // findChildViewById searches below rootView only and returns null when nothing matches,
      // which the check below turns into the error.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_relation;
      TextInputEditText etRelation = ViewBindings.findChildViewById(rootView, id);
      if (etRelation == null) {
        break missingId;
      }

      id = R.id.notify_divider;
      View notifyDivider = ViewBindings.findChildViewById(rootView, id);
      if (notifyDivider == null) {
        break missingId;
      }

      id = R.id.pi_phone_number;
      PhoneInput piPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (piPhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_relation;
      TextInputLayout tilRelation = ViewBindings.findChildViewById(rootView, id);
      if (tilRelation == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_notify_header;
      TextView tvNotifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as the three
      // edit texts, would still compile but would mix up the fields.
      return new FragmentProfileContactEditBinding((ConstraintLayout) rootView, chkbNotify, etEmail,
          etName, etRelation, notifyDivider, piPhoneNumber, tilEmail, tilName, tilRelation, tvHeader,
          tvNotifyHeader);
    }
    // For example, if til_name is missing, id was last set to R.id.til_name, and the message ends
    // with its full resource name of the form package:id/til_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
