/*
 * Binds the add-shift location warning layout, with its two buttons, divider, image and title, to
 * typed fields. inflate produces the view tree from the layout resource and passes it to bind,
 * which resolves all five children by id before the private constructor stores them. A missing
 * child ends bind with an exception naming that child's id.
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

public final class AddShiftLocationWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnCancel;

  @NonNull
  public final GustoButton btnConfirmAdd;

  /**
   * Typed only as View, so bind accepts a view of any type that carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClockingCardWithEdits;

  @NonNull
  public final TextView tvTitle;

  private AddShiftLocationWarningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnCancel, @NonNull GustoButton btnConfirmAdd, @NonNull View divider,
      @NonNull ImageView ivClockingCardWithEdits, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmAdd = btnConfirmAdd;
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
  public static AddShiftLocationWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShiftLocationWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the result is the layout root, and parent,
    // when given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.add_shift_location_warning_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShiftLocationWarningLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The buttons are looked up first, so a layout missing both btn_cancel and tv_title reports
      // btn_cancel.
      GustoButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_add;
      GustoButton btnConfirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAdd == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new AddShiftLocationWarningLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirmAdd, divider, ivClockingCardWithEdits, tvTitle);
    }
    // Builds the message from the failed id, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
