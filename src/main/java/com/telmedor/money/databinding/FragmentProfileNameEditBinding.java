/*
 * Binds the fragment_profile_name_edit layout, exposing its root ConstraintLayout and eleven child
 * views: one MaterialAutoCompleteTextView, three TextInputEditText fields, four TextInputLayout
 * views and three TextViews. Both inflate overloads funnel into bind. bind looks up all eleven ids
 * in a fixed order before calling the private constructor, so no instance exists with a missing
 * field. The fields are final and public, so callers read the views directly, and getRoot gives
 * the tree to the host.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.R;

public final class FragmentProfileNameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvPronouns;

  @NonNull
  public final TextInputEditText etCustomPronoun;

  @NonNull
  public final TextInputEditText etLegalName;

  @NonNull
  public final TextInputEditText etPreferredName;

  @NonNull
  public final TextInputLayout tilCustomPronoun;

  @NonNull
  public final TextInputLayout tilLegalName;

  @NonNull
  public final TextInputLayout tilPreferredName;

  @NonNull
  public final TextInputLayout tilPronouns;

  @NonNull
  public final TextView tvCustomPronoun;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTitle;

  private FragmentProfileNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvPronouns,
      @NonNull TextInputEditText etCustomPronoun, @NonNull TextInputEditText etLegalName,
      @NonNull TextInputEditText etPreferredName, @NonNull TextInputLayout tilCustomPronoun,
      @NonNull TextInputLayout tilLegalName, @NonNull TextInputLayout tilPreferredName,
      @NonNull TextInputLayout tilPronouns, @NonNull TextView tvCustomPronoun,
      @NonNull TextView tvFooter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actvPronouns = actvPronouns;
    this.etCustomPronoun = etCustomPronoun;
    this.etLegalName = etLegalName;
    this.etPreferredName = etPreferredName;
    this.tilCustomPronoun = tilCustomPronoun;
    this.tilLegalName = tilLegalName;
    this.tilPreferredName = tilPreferredName;
    this.tilPronouns = tilPronouns;
    this.tvCustomPronoun = tvCustomPronoun;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout attributes
    // against that parent while leaving the view detached. It also makes inflate return the layout
    // root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_profile_name_edit, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent at this point throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNameEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id on the failing view. The
      // eleven lookups run in order; a layout missing only tv_footer passes nine checks and fails
      // at the tenth.
      id = R.id.actv_pronouns;
      MaterialAutoCompleteTextView actvPronouns = ViewBindings.findChildViewById(rootView, id);
      if (actvPronouns == null) {
        break missingId;
      }

      id = R.id.et_custom_pronoun;
      TextInputEditText etCustomPronoun = ViewBindings.findChildViewById(rootView, id);
      if (etCustomPronoun == null) {
        break missingId;
      }

      id = R.id.et_legal_name;
      TextInputEditText etLegalName = ViewBindings.findChildViewById(rootView, id);
      if (etLegalName == null) {
        break missingId;
      }

      id = R.id.et_preferred_name;
      TextInputEditText etPreferredName = ViewBindings.findChildViewById(rootView, id);
      if (etPreferredName == null) {
        break missingId;
      }

      id = R.id.til_custom_pronoun;
      TextInputLayout tilCustomPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomPronoun == null) {
        break missingId;
      }

      id = R.id.til_legal_name;
      TextInputLayout tilLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tilLegalName == null) {
        break missingId;
      }

      id = R.id.til_preferred_name;
      TextInputLayout tilPreferredName = ViewBindings.findChildViewById(rootView, id);
      if (tilPreferredName == null) {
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

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type here would still compile but would put the wrong
      // widget in a field.
      return new FragmentProfileNameEditBinding((ConstraintLayout) rootView, actvPronouns,
          etCustomPronoun, etLegalName, etPreferredName, tilCustomPronoun, tilLegalName,
          tilPreferredName, tilPronouns, tvCustomPronoun, tvFooter, tvTitle);
    }
    // getResourceName turns the failing int id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
