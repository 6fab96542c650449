/*
 * Builds a typed holder for the fragment_edit_date_of_birth layout, exposing its continue button
 * and date input as final fields. Both inflate overloads end in bind, which looks the two views up
 * in a fixed order and throws on the first one that is absent, so a returned binding has every
 * field non-null.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.inputs.DateInput;

public final class FragmentEditDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final DateInput inputDateOfBirth;

  private FragmentEditDateOfBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull DateInput inputDateOfBirth) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.inputDateOfBirth = inputDateOfBirth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done once below by addView, so
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_edit_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDateOfBirthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.inputDateOfBirth;
      DateInput inputDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (inputDateOfBirth == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentEditDateOfBirthBinding((ConstraintLayout) rootView, btnContinue,
          inputDateOfBirth);
    }
    // Reached only through a break, so id is the lookup that failed: if the button is found but
    // the date input is not, the message ends in id/inputDateOfBirth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
