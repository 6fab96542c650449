/*
 * Gives typed access to the five views of the edit-shift location warning layout, so callers reach
 * the buttons, divider, image and title without looking up ids themselves. Both inflate overloads
 * end in bind. bind checks each view in a fixed order and either builds the binding or throws,
 * naming the first view it could not find. getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;

public final class EditShiftLocationWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnCancel;

  @NonNull
  public final GustoButton btnConfirmEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClockingCardWithEdits;

  @NonNull
  public final TextView tvTitle;

  private EditShiftLocationWarningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnCancel, @NonNull GustoButton btnConfirmEdit,
      @NonNull View divider, @NonNull ImageView ivClockingCardWithEdits,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmEdit = btnConfirmEdit;
    this.divider = divider;
    this.ivClockingCardWithEdits = ivClockingCardWithEdits;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShiftLocationWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShiftLocationWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the layout's own root
    // rather than the parent, which bind needs. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.edit_shift_location_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShiftLocationWarningLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      GustoButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_edit;
      GustoButton btnConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEdit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_clocking_card_with_edits;
      ImageView ivClockingCardWithEdits = ViewBindings.findChildViewById(rootView, id);
      if (ivClockingCardWithEdits == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child was found by this point, but a root that is not a ConstraintLayout still fails
      // here with a ClassCastException.
      return new EditShiftLocationWarningLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirmEdit, divider, ivClockingCardWithEdits, tvTitle);
    }
    // Reached only after a break, with id holding the first failed identifier. For example, a root
    // lacking both buttons reports the btn_cancel name, because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
