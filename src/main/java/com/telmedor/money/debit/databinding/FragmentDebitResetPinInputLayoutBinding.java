/*
 * Wraps the PIN reset input layout in final fields: a title, a description, a PIN text field and
 * its input layout, an error view, a divider and a confirm button. inflate creates the view tree
 * from R.layout.fragment_debit_reset_pin_input_layout and passes it to bind. bind resolves each
 * view by id and throws a NullPointerException naming the first one it cannot find. The root is
 * cast to ConstraintLayout only in the final constructor call, after every lookup has passed.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.debit.R;
import com.telmedor.ui.views.InformationView;

public final class FragmentDebitResetPinInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final InformationView mvErrorMessage;

  @NonNull
  public final TextInputEditText tietPin;

  @NonNull
  public final TextInputLayout tilPin;

  /**
   * Typed as plain View, so any view class carrying toolbar_divider satisfies bind's lookup and
   * cast.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentDebitResetPinInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull InformationView mvErrorMessage,
      @NonNull TextInputEditText tietPin, @NonNull TextInputLayout tilPin,
      @NonNull View toolbarDivider, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.mvErrorMessage = mvErrorMessage;
    this.tietPin = tietPin;
    this.tilPin = tilPin;
    this.toolbarDivider = toolbarDivider;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitResetPinInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitResetPinInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching happens separately, so
    // the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_debit_reset_pin_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitResetPinInputLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // If several ids are missing, the message names the earliest in this sequence, e.g.
      // btn_confirm before tv_title.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.mv_error_message;
      InformationView mvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (mvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tiet_pin;
      // The edit text and its input layout are looked up independently, each by its own id, so
      // either one missing stops binding.
      TextInputEditText tietPin = ViewBindings.findChildViewById(rootView, id);
      if (tietPin == null) {
        break missingId;
      }

      id = R.id.til_pin;
      TextInputLayout tilPin = ViewBindings.findChildViewById(rootView, id);
      if (tilPin == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a tree with all seven views but a non-ConstraintLayout
      // root fails with ClassCastException rather than the missing-view error.
      return new FragmentDebitResetPinInputLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          mvErrorMessage, tietPin, tilPin, toolbarDivider, tvDescription, tvTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
