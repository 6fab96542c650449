/*
 * Binds the fragment_notes_lens layout, whose root is a CoordinatorLayout, holding two
 * TextInputEditText fields with their TextInputLayout views, a button, a toolbar and an app bar.
 * inflate passes the inflated root to bind, which looks up seven ids in order and throws on the
 * first one missing. Otherwise the private constructor stores every found view in a final field,
 * so each field of a returned binding refers to a real view.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavik.lens.R;

public final class FragmentNotesLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnExtraData;

  @NonNull
  public final TextInputEditText editExternalId;

  /**
   * The TextInputLayout and its TextInputEditText are separate ids and separate lookups, so the
   * binding holds both, and bind fails if either one is missing.
   */
  @NonNull
  public final TextInputLayout editExternalIdLyt;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final TextInputLayout editTextNotesLyt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentNotesLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnExtraData, @NonNull TextInputEditText editExternalId,
      @NonNull TextInputLayout editExternalIdLyt, @NonNull TextInputEditText editTextNotes,
      @NonNull TextInputLayout editTextNotesLyt, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.btnExtraData = btnExtraData;
    this.editExternalId = editExternalId;
    this.editExternalIdLyt = editExternalIdLyt;
    this.editTextNotes = editTextNotes;
    this.editTextNotesLyt = editTextNotesLyt;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root as a CoordinatorLayout, matching the cast that bind applies to this
    // layout's root.
    return rootView;
  }

  @NonNull
  public static FragmentNotesLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching, if requested, happens below so root stays
    // the inflated view.
    View root = inflater.inflate(R.layout.fragment_notes_lens, parent, false);
    if (attachToParent) {
      // Calls parent.addView, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesLensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order of the lookups decides which id is reported: toolbar is checked before
    // toolbar_layout, so if both are absent the message names toolbar.
    missingId: {
      id = R.id.btn_extra_data;
      Button btnExtraData = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraData == null) {
        break missingId;
      }

      id = R.id.edit_external_id;
      TextInputEditText editExternalId = ViewBindings.findChildViewById(rootView, id);
      if (editExternalId == null) {
        break missingId;
      }

      id = R.id.edit_external_id_lyt;
      TextInputLayout editExternalIdLyt = ViewBindings.findChildViewById(rootView, id);
      if (editExternalIdLyt == null) {
        break missingId;
      }

      id = R.id.edit_text_notes;
      TextInputEditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.edit_text_notes_lyt;
      TextInputLayout editTextNotesLyt = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotesLyt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; this cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentNotesLensBinding((CoordinatorLayout) rootView, btnExtraData,
          editExternalId, editExternalIdLyt, editTextNotes, editTextNotesLyt, toolbar,
          toolbarLayout);
    }
    // The exception message gives the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
