/*
 * Binds the fragment_profile_birthday_edit layout, rooted at a ConstraintLayout, to a
 * MaterialCheckBox, a divider View, a DateInput, and footer and hint TextViews. Inflation through
 * either overload ends in bind, which looks up the five children by id in a fixed order. It builds
 * the binding only when every lookup succeeds; otherwise it throws a NullPointerException carrying
 * the resource name of the first id it could not find.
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
import com.telmedor.money.R;
import com.telmedor.ui.forms.inputs.DateInput;

public final class FragmentProfileBirthdayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox chkbShowBd;

  /**
   * Typed as a plain View, so it binds whichever View subclass the layout uses for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DateInput dobInput;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHint;

  private FragmentProfileBirthdayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox chkbShowBd, @NonNull View divider, @NonNull DateInput dobInput,
      @NonNull TextView tvFooter, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.chkbShowBd = chkbShowBd;
    this.divider = divider;
    this.dobInput = dobInput;
    this.tvFooter = tvFooter;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBirthdayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root then has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBirthdayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_birthday_edit, parent, false);
    // A true flag with a null parent would throw here, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBirthdayEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Breaking out keeps id at the failed lookup; for example, a layout without dobInput produces
    // a message with the name of R.id.dobInput, since chkb_show_bd and divider were found before
    // it.
    missingId: {
      id = R.id.chkb_show_bd;
      MaterialCheckBox chkbShowBd = ViewBindings.findChildViewById(rootView, id);
      if (chkbShowBd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dobInput;
      DateInput dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children have been found.
      return new FragmentProfileBirthdayEditBinding((ConstraintLayout) rootView, chkbShowBd, divider,
          dobInput, tvFooter, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
