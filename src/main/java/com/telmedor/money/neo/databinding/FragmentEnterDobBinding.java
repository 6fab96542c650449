/*
 * Gives typed access to the five child views of the fragment_enter_dob layout, one of which is a
 * ComposeView, a View that hosts Compose UI inside the view hierarchy. inflate produces the layout
 * root and passes it to bind, which resolves each id in turn and either builds the binding or
 * throws with the name of the first missing id.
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

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.inputs.CheckboxWithHint;

public final class FragmentEnterDobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  /**
   * Found like any other child; bind sets no Compose content on it, so that is left to whoever
   * holds the binding.
   */
  @NonNull
  public final ComposeView cvBirthdayInput;

  @NonNull
  public final CheckboxWithHint cwhCheckbox;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final View vBottomDivider;

  private FragmentEnterDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull ComposeView cvBirthdayInput,
      @NonNull CheckboxWithHint cwhCheckbox, @NonNull TextView tvDob,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvBirthdayInput = cvBirthdayInput;
    this.cwhCheckbox = cwhCheckbox;
    this.tvDob = tvDob;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDobBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root itself, which is the view bind must
    // search; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_enter_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if btn_continue and cv_birthday_input are found but cwh_checkbox is missing,
      // the third check breaks with id holding cwh_checkbox, and tv_dob and v_bottom_divider are
      // never looked up.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_birthday_input;
      ComposeView cvBirthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (cvBirthdayInput == null) {
        break missingId;
      }

      id = R.id.cwh_checkbox;
      CheckboxWithHint cwhCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cwhCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; rootView must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FragmentEnterDobBinding((ConstraintLayout) rootView, btnContinue, cvBirthdayInput,
          cwhCheckbox, tvDob, vBottomDivider);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
