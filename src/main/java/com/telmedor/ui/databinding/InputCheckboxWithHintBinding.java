/*
 * Binds a layout whose root is a ConstraintLayout holding a MaterialCheckBox and a hint TextView,
 * and gives typed access to both. The inflate overloads build the view tree unattached, optionally
 * add it to a parent, and pass the root to bind. bind finds the two children and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.telmedor.ui.databinding;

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
import com.telmedor.ui.R;

public final class InputCheckboxWithHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox mcbCheckbox;

  @NonNull
  public final TextView tvHint;

  private InputCheckboxWithHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox mcbCheckbox, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.mcbCheckbox = mcbCheckbox;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCheckboxWithHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, without parent-derived
    // layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCheckboxWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand, so the method can return the layout root. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.input_checkbox_with_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCheckboxWithHintBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the error path knows which view was absent.
    int id;
    missingId: {
      id = R.id.mcb_checkbox;
      MaterialCheckBox mcbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mcbCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which ties bind
      // to roots of this layout.
      return new InputCheckboxWithHintBinding((ConstraintLayout) rootView, mcbCheckbox, tvHint);
    }
    // Example: if mcb_checkbox is found but tv_hint is not, id is R.id.tv_hint and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
