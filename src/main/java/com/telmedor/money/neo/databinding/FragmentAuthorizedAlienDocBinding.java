/*
 * Holds typed references to eighteen child views of the fragment_authorized_alien_doc layout under
 * a ConstraintLayout root. These are a radio group with three radio buttons, passport and
 * registration containers, three text inputs each with a TextInputLayout, a country dropdown with
 * its TextInputLayout, a continue button, a footer, a title and a divider. The inflate overloads
 * create the hierarchy and pass it to bind. bind resolves every child by ID in a fixed order and
 * either returns a fully populated binding or throws. The fields are public and final, so callers
 * read the views directly and cannot swap them after construction.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentAuthorizedAlienDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its TextInputLayout, tilPassportCountry, is a separate field bound from its own ID, so each
   * must exist in the layout on its own.
   */
  @NonNull
  public final AutoCompleteTextView actvPassportCountry;

  @NonNull
  public final GustoButton btnContinue;

  /**
   * Both containers are bound as ConstraintLayout, so the views with these IDs must be of that
   * type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clPassportContainer;

  @NonNull
  public final ConstraintLayout clRegistrationContainer;

  /**
   * Each TextInputEditText field has a matching TextInputLayout field bound from its own ID:
   * etAuthorizationNumber with tilAuthorizationNumber, etI94Number with tilI94Number, and
   * etPassportNumber with tilPassportNumber.
   */
  @NonNull
  public final TextInputEditText etAuthorizationNumber;

  @NonNull
  public final TextInputEditText etI94Number;

  @NonNull
  public final TextInputEditText etPassportNumber;

  /**
   * The three radio buttons and rgDocument are bound as separate fields, so callers can reach a
   * button directly without going through the group.
   */
  @NonNull
  public final RadioButton rbI94;

  @NonNull
  public final RadioButton rbPassport;

  @NonNull
  public final RadioButton rbRegistrationNumber;

  @NonNull
  public final RadioGroup rgDocument;

  @NonNull
  public final TextInputLayout tilAuthorizationNumber;

  @NonNull
  public final TextInputLayout tilI94Number;

  @NonNull
  public final TextInputLayout tilPassportCountry;

  @NonNull
  public final TextInputLayout tilPassportNumber;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Private, so instances come only from bind, the one place that checks every argument is
   * present.
   */
  private FragmentAuthorizedAlienDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvPassportCountry, @NonNull GustoButton btnContinue,
      @NonNull ConstraintLayout clPassportContainer,
      @NonNull ConstraintLayout clRegistrationContainer,
      @NonNull TextInputEditText etAuthorizationNumber, @NonNull TextInputEditText etI94Number,
      @NonNull TextInputEditText etPassportNumber, @NonNull RadioButton rbI94,
      @NonNull RadioButton rbPassport, @NonNull RadioButton rbRegistrationNumber,
      @NonNull RadioGroup rgDocument, @NonNull TextInputLayout tilAuthorizationNumber,
      @NonNull TextInputLayout tilI94Number, @NonNull TextInputLayout tilPassportCountry,
      @NonNull TextInputLayout tilPassportNumber, @NonNull TextView tvFooter,
      @NonNull TextView tvTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.actvPassportCountry = actvPassportCountry;
    this.btnContinue = btnContinue;
    this.clPassportContainer = clPassportContainer;
    this.clRegistrationContainer = clRegistrationContainer;
    this.etAuthorizationNumber = etAuthorizationNumber;
    this.etI94Number = etI94Number;
    this.etPassportNumber = etPassportNumber;
    this.rbI94 = rbI94;
    this.rbPassport = rbPassport;
    this.rbRegistrationNumber = rbRegistrationNumber;
    this.rgDocument = rgDocument;
    this.tilAuthorizationNumber = tilAuthorizationNumber;
    this.tilI94Number = tilI94Number;
    this.tilPassportCountry = tilPassportCountry;
    this.tilPassportNumber = tilPassportNumber;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizedAlienDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizedAlienDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here, and the add is done by the explicit
    // addView below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authorized_alien_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizedAlienDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eighteen lookups, the first missing one in this order decides the message. If both
    // et_i94_number and tv_footer are absent, id still holds R.id.et_i94_number at the break, so
    // only that name is reported. Supplying it would then bring up tv_footer on the next bind.
    missingId: {
      id = R.id.actv_passport_country;
      AutoCompleteTextView actvPassportCountry = ViewBindings.findChildViewById(rootView, id);
      if (actvPassportCountry == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_passport_container;
      ConstraintLayout clPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPassportContainer == null) {
        break missingId;
      }

      id = R.id.cl_registration_container;
      ConstraintLayout clRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.et_authorization_number;
      TextInputEditText etAuthorizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAuthorizationNumber == null) {
        break missingId;
      }

      id = R.id.et_i94_number;
      TextInputEditText etI94Number = ViewBindings.findChildViewById(rootView, id);
      if (etI94Number == null) {
        break missingId;
      }

      id = R.id.et_passport_number;
      TextInputEditText etPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPassportNumber == null) {
        break missingId;
      }

      id = R.id.rb_i94;
      RadioButton rbI94 = ViewBindings.findChildViewById(rootView, id);
      if (rbI94 == null) {
        break missingId;
      }

      id = R.id.rb_passport;
      RadioButton rbPassport = ViewBindings.findChildViewById(rootView, id);
      if (rbPassport == null) {
        break missingId;
      }

      id = R.id.rb_registration_number;
      RadioButton rbRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.rg_document;
      RadioGroup rgDocument = ViewBindings.findChildViewById(rootView, id);
      if (rgDocument == null) {
        break missingId;
      }

      id = R.id.til_authorization_number;
      TextInputLayout tilAuthorizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAuthorizationNumber == null) {
        break missingId;
      }

      id = R.id.til_i94_number;
      TextInputLayout tilI94Number = ViewBindings.findChildViewById(rootView, id);
      if (tilI94Number == null) {
        break missingId;
      }

      id = R.id.til_passport_country;
      TextInputLayout tilPassportCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilPassportCountry == null) {
        break missingId;
      }

      id = R.id.til_passport_number;
      TextInputLayout tilPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPassportNumber == null) {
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

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share a
      // type, such as the three RadioButtons or the three TextInputLayouts, so swapped arguments
      // would still compile.
      return new FragmentAuthorizedAlienDocBinding((ConstraintLayout) rootView, actvPassportCountry,
          btnContinue, clPassportContainer, clRegistrationContainer, etAuthorizationNumber,
          etI94Number, etPassportNumber, rbI94, rbPassport, rbRegistrationNumber, rgDocument,
          tilAuthorizationNumber, tilI94Number, tilPassportCountry, tilPassportNumber, tvFooter,
          tvTitle, vBottomDivider);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws
    // Resources.NotFoundException instead if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
