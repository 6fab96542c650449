/*
 * Binds an address form layout merged into a caller-supplied parent, which then acts as the
 * binding's root. inflate attaches the form's children to the parent and binds the parent. bind
 * locates eight views: a street autocomplete field and its surrounding text-input layout, custom
 * city, date, state, second-street and zip inputs, and a vertical guideline. The lookups run in a
 * fixed order, and the first one that fails stops the process and is reported by resource name.
 * All fields of a returned binding are non-null.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.ui.R;
import com.telmedor.ui.forms.inputs.AddressCityInput;
import com.telmedor.ui.forms.inputs.DateInput;
import com.telmedor.ui.forms.inputs.GustoInput;
import com.telmedor.ui.forms.inputs.USZipcodeInput;
import com.telmedor.ui.views.inputs.InputDropdown;

public final class FormAddressBinding implements ViewBinding {
  /**
   * Not created here: it is the parent passed to inflate, or the view handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvStreet1;

  @NonNull
  public final AddressCityInput inputCity;

  @NonNull
  public final DateInput inputDate;

  @NonNull
  public final InputDropdown inputState;

  @NonNull
  public final GustoInput inputStreet2;

  @NonNull
  public final USZipcodeInput inputZip;

  @NonNull
  public final TextInputLayout tilStreet1;

  @NonNull
  public final Guideline verticalGuideline;

  private FormAddressBinding(@NonNull View rootView,
      @NonNull MaterialAutoCompleteTextView actvStreet1, @NonNull AddressCityInput inputCity,
      @NonNull DateInput inputDate, @NonNull InputDropdown inputState,
      @NonNull GustoInput inputStreet2, @NonNull USZipcodeInput inputZip,
      @NonNull TextInputLayout tilStreet1, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.actvStreet1 = actvStreet1;
    this.inputCity = inputCity;
    this.inputDate = inputDate;
    this.inputState = inputState;
    this.inputStreet2 = inputStreet2;
    this.inputZip = inputZip;
    this.tilStreet1 = tilStreet1;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merged layout has no root of its own, so without a parent there is nothing to attach to or
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the form's children to parent, which is why parent, not a returned view, is bound
    // next.
    inflater.inflate(R.layout.form_address, parent);
    return bind(parent);
  }

  @NonNull
  public static FormAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // actv_street_1 and til_street_1 are resolved separately; both must exist even though one is
      // typically inside the other.
      id = R.id.actv_street_1;
      MaterialAutoCompleteTextView actvStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (actvStreet1 == null) {
        break missingId;
      }

      id = R.id.input_city;
      AddressCityInput inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      // Each custom input is found with the type its field declares; ViewBindings returns it as
      // that type without an explicit cast.
      id = R.id.input_date;
      DateInput inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.input_state;
      InputDropdown inputState = ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.input_street_2;
      GustoInput inputStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (inputStreet2 == null) {
        break missingId;
      }

      id = R.id.input_zip;
      USZipcodeInput inputZip = ViewBindings.findChildViewById(rootView, id);
      if (inputZip == null) {
        break missingId;
      }

      id = R.id.til_street_1;
      TextInputLayout tilStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet1 == null) {
        break missingId;
      }

      // The guideline is required like the other views; a layout without vertical_guideline fails
      // on this last lookup.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // All eight lookups passed; the constructor receives them in the same order as its
      // parameters, with rootView left uncast.
      return new FormAddressBinding(rootView, actvStreet1, inputCity, inputDate, inputState,
          inputStreet2, inputZip, tilStreet1, verticalGuideline);
    }
    // Example: if input_state is missing, the first three lookups succeed, the fourth breaks with
    // id = R.id.input_state, and the exception names input_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
