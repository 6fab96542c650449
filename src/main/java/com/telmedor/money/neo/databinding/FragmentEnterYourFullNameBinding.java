/*
 * Inflates R.layout.fragment_enter_your_full_name and exposes nineteen of its views as public
 * final fields, with the root available through getRoot. The views are one autocomplete field, a
 * button, a ComposeView, six text inputs with their six surrounding input layouts plus a seventh
 * layout for the autocomplete field, two text views and a divider view. Both inflate overloads
 * hand the inflated root to bind. bind fetches each view by id in a fixed order and builds the
 * object through the private constructor. If any id is not found, bind throws a
 * NullPointerException naming the first missing id, so no partly filled binding is ever returned.
 */
package com.telmedor.money.neo.databinding;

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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentEnterYourFullNameBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class; getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvPronouns;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final ComposeView composeLegalNameChange;

  @NonNull
  public final TextInputEditText etCustomPronoun;

  @NonNull
  public final TextInputEditText etFirstNameOfficial;

  @NonNull
  public final TextInputEditText etFirstNamePreferred;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMiddleInitial;

  @NonNull
  public final TextInputEditText etOtherLastNames;

  /**
   * Each input layout is looked up by its own id, separately from the edit text inside it. The
   * layout file must give both an id; removing either one makes bind throw.
   */
  @NonNull
  public final TextInputLayout tilCustomPronoun;

  @NonNull
  public final TextInputLayout tilFirstNamePreferred;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilLegalFirstName;

  @NonNull
  public final TextInputLayout tilMiddleInitial;

  @NonNull
  public final TextInputLayout tilOtherLastNames;

  @NonNull
  public final TextInputLayout tilPronouns;

  @NonNull
  public final TextView tvCustomPronoun;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final View vBottomDivider;

  /**
   * Private, so the only way to get an instance is bind, which has already checked all nineteen
   * views for null; the constructor itself stores them without checks.
   */
  private FragmentEnterYourFullNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvPronouns, @NonNull GustoButton btnContinue,
      @NonNull ComposeView composeLegalNameChange, @NonNull TextInputEditText etCustomPronoun,
      @NonNull TextInputEditText etFirstNameOfficial,
      @NonNull TextInputEditText etFirstNamePreferred, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etMiddleInitial, @NonNull TextInputEditText etOtherLastNames,
      @NonNull TextInputLayout tilCustomPronoun, @NonNull TextInputLayout tilFirstNamePreferred,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilLegalFirstName,
      @NonNull TextInputLayout tilMiddleInitial, @NonNull TextInputLayout tilOtherLastNames,
      @NonNull TextInputLayout tilPronouns, @NonNull TextView tvCustomPronoun,
      @NonNull TextView tvFullName, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.actvPronouns = actvPronouns;
    this.btnContinue = btnContinue;
    this.composeLegalNameChange = composeLegalNameChange;
    this.etCustomPronoun = etCustomPronoun;
    this.etFirstNameOfficial = etFirstNameOfficial;
    this.etFirstNamePreferred = etFirstNamePreferred;
    this.etLastName = etLastName;
    this.etMiddleInitial = etMiddleInitial;
    this.etOtherLastNames = etOtherLastNames;
    this.tilCustomPronoun = tilCustomPronoun;
    this.tilFirstNamePreferred = tilFirstNamePreferred;
    this.tilLastName = tilLastName;
    this.tilLegalFirstName = tilLegalFirstName;
    this.tilMiddleInitial = tilMiddleInitial;
    this.tilOtherLastNames = tilOtherLastNames;
    this.tilPronouns = tilPronouns;
    this.tvCustomPronoun = tvCustomPronoun;
    this.tvFullName = tvFullName;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterYourFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterYourFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true. The root is then attached by
    // addView, which needs a non-null parent; with a null parent and true this throws before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_enter_your_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterYourFullNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step assigns id before looking up the view, so a break carries the failing id out of
    // the block. For example, if et_last_name were absent, the six lookups before it succeed, id
    // becomes R.id.et_last_name, and the remaining twelve lookups never run.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the id reported is the
      // first missing one in that order, not in on-screen order.
      id = R.id.actv_pronouns;
      MaterialAutoCompleteTextView actvPronouns = ViewBindings.findChildViewById(rootView, id);
      if (actvPronouns == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.compose_legal_name_change;
      ComposeView composeLegalNameChange = ViewBindings.findChildViewById(rootView, id);
      if (composeLegalNameChange == null) {
        break missingId;
      }

      id = R.id.et_custom_pronoun;
      TextInputEditText etCustomPronoun = ViewBindings.findChildViewById(rootView, id);
      if (etCustomPronoun == null) {
        break missingId;
      }

      id = R.id.et_first_name_official;
      TextInputEditText etFirstNameOfficial = ViewBindings.findChildViewById(rootView, id);
      if (etFirstNameOfficial == null) {
        break missingId;
      }

      id = R.id.et_first_name_preferred;
      TextInputEditText etFirstNamePreferred = ViewBindings.findChildViewById(rootView, id);
      if (etFirstNamePreferred == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_initial;
      TextInputEditText etMiddleInitial = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleInitial == null) {
        break missingId;
      }

      id = R.id.et_other_last_names;
      TextInputEditText etOtherLastNames = ViewBindings.findChildViewById(rootView, id);
      if (etOtherLastNames == null) {
        break missingId;
      }

      // The input layouts are checked only after all six edit texts are found, so a layout missing
      // both an edit text and an input layout reports the edit text.
      id = R.id.til_custom_pronoun;
      TextInputLayout tilCustomPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomPronoun == null) {
        break missingId;
      }

      id = R.id.til_first_name_preferred;
      TextInputLayout tilFirstNamePreferred = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstNamePreferred == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_legal_first_name;
      TextInputLayout tilLegalFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilLegalFirstName == null) {
        break missingId;
      }

      id = R.id.til_middle_initial;
      TextInputLayout tilMiddleInitial = ViewBindings.findChildViewById(rootView, id);
      if (tilMiddleInitial == null) {
        break missingId;
      }

      id = R.id.til_other_last_names;
      TextInputLayout tilOtherLastNames = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherLastNames == null) {
        break missingId;
      }

      id = R.id.til_pronouns;
      TextInputLayout tilPronouns = ViewBindings.findChildViewById(rootView, id);
      if (tilPronouns == null) {
        break missingId;
      }

      id = R.id.tv_custom_pronoun;
      TextView tvCustomPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPronoun == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast can still throw
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentEnterYourFullNameBinding((ConstraintLayout) rootView, actvPronouns,
          btnContinue, composeLegalNameChange, etCustomPronoun, etFirstNameOfficial,
          etFirstNamePreferred, etLastName, etMiddleInitial, etOtherLastNames, tilCustomPronoun,
          tilFirstNamePreferred, tilLastName, tilLegalFirstName, tilMiddleInitial, tilOtherLastNames,
          tilPronouns, tvCustomPronoun, tvFullName, vBottomDivider);
    }
    // Reached only by a break. getResourceName turns id into a package:type/entry string so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
