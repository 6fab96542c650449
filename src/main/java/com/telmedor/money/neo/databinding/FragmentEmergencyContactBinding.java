/*
 * Gives typed access to the thirteen child views of the fragment_emergency_contact layout: two
 * GustoButton fields, four TextInputEditText fields, four TextInputLayout fields, two TextViews
 * and a plain View. Every path through inflate ends in bind, which looks the ids up in declaration
 * order and hands all thirteen views to the private constructor, or throws with the resource name
 * of the first id that is absent. Each field holds exactly the View found under its id, with no
 * nested binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentEmergencyContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final GustoButton btnSkip;

  /**
   * Looked up by its own id, separately from tilContactEmail; bind requires only that each id be
   * present, not how the views are nested.
   */
  @NonNull
  public final TextInputEditText etContactEmail;

  @NonNull
  public final TextInputEditText etContactName;

  @NonNull
  public final TextInputEditText etContactPhone;

  @NonNull
  public final TextInputEditText etContactRelation;

  @NonNull
  public final TextInputLayout tilContactEmail;

  @NonNull
  public final TextInputLayout tilContactName;

  @NonNull
  public final TextInputLayout tilContactPhone;

  @NonNull
  public final TextInputLayout tilContactRelation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vBottomDivider;

  /**
   * Private so that instances come only from bind, once all thirteen lookups are non-null.
   */
  private FragmentEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull GustoButton btnSkip,
      @NonNull TextInputEditText etContactEmail, @NonNull TextInputEditText etContactName,
      @NonNull TextInputEditText etContactPhone, @NonNull TextInputEditText etContactRelation,
      @NonNull TextInputLayout tilContactEmail, @NonNull TextInputLayout tilContactName,
      @NonNull TextInputLayout tilContactPhone, @NonNull TextInputLayout tilContactRelation,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.etContactEmail = etContactEmail;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etContactRelation = etContactRelation;
    this.tilContactEmail = tilContactEmail;
    this.tilContactName = tilContactName;
    this.tilContactPhone = tilContactPhone;
    this.tilContactRelation = tilContactRelation;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind searches; addView
    // below handles attaching when requested.
    View root = inflater.inflate(R.layout.fragment_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if btn_continue and btn_skip are found but et_contact_email is missing, the
      // third check breaks with id set to et_contact_email and the ten remaining ids are never
      // looked up.
      id = R.id.btn_continue;
      // The result is assigned straight to the declared type, so a view with this id but of
      // another class fails here with ClassCastException rather than with the NullPointerException
      // below.
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      GustoButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.et_contact_email;
      TextInputEditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      TextInputEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      TextInputEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_contact_relation;
      TextInputEditText etContactRelation = ViewBindings.findChildViewById(rootView, id);
      if (etContactRelation == null) {
        break missingId;
      }

      id = R.id.til_contact_email;
      TextInputLayout tilContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilContactEmail == null) {
        break missingId;
      }

      id = R.id.til_contact_name;
      TextInputLayout tilContactName = ViewBindings.findChildViewById(rootView, id);
      if (tilContactName == null) {
        break missingId;
      }

      id = R.id.til_contact_phone;
      TextInputLayout tilContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPhone == null) {
        break missingId;
      }

      id = R.id.til_contact_relation;
      TextInputLayout tilContactRelation = ViewBindings.findChildViewById(rootView, id);
      if (tilContactRelation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      // Declared as View, so no cast can fail for this one; only its absence stops bind.
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups returned non-null; rootView must be a
      // ConstraintLayout or this cast throws.
      return new FragmentEmergencyContactBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          etContactEmail, etContactName, etContactPhone, etContactRelation, tilContactEmail,
          tilContactName, tilContactPhone, tilContactRelation, tvMessage, tvTitle, vBottomDivider);
    }
    // Reached only through a break, so id names the first missing view; getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here, at bind time and with its name, instead of surfacing later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
