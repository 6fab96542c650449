/*
 * Binds the date-of-birth editing fragment layout, a ConstraintLayout holding a continue button
 * and a date input, to typed fields. inflate() creates the view tree and passes it to bind(),
 * which requires both children and throws, naming the first one it cannot find.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.inputs.DateInput;

public final class FragmentNativeEditDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final DateInput inputDateOfBirth;

  private FragmentNativeEditDateOfBirthBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNativeEditDateOfBirthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeEditDateOfBirthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_native_edit_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeEditDateOfBirthBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Lookups run in a fixed order, button first, so when both views are missing the error names
    // btn_continue.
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

      // The root is cast without a lookup; it must be the ConstraintLayout at the top of the
      // layout, otherwise a ClassCastException follows.
      return new FragmentNativeEditDateOfBirthBinding((ConstraintLayout) rootView, btnContinue,
          inputDateOfBirth);
    }
    // Here id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
