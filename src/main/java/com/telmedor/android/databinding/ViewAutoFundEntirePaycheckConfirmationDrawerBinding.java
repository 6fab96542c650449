/*
 * Turns the layout resource into a holder of typed child references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the confirm button, close button,
 * description and title text views and divider below that root, and only then calls the private
 * constructor. An instance therefore exists only after every lookup has succeeded, and a layout
 * that lacks any of these ids fails at bind time instead of yielding a holder with a null field.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ViewAutoFundEntirePaycheckConfirmationDrawerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and returned as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvConfirmationDesc;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final View vDivider;

  private ViewAutoFundEntirePaycheckConfirmationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnConfirm, @NonNull ImageButton ibClose,
      @NonNull TextView tvConfirmationDesc, @NonNull TextView tvConfirmationTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.tvConfirmationDesc = tvConfirmationDesc;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoFundEntirePaycheckConfirmationDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container, so
    // sizing is left to whichever container the caller later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoFundEntirePaycheckConfirmationDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still supplies layout
    // params, and adding the view by hand below keeps the return value as the inflated root;
    // inflate would otherwise return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_auto_fund_entire_paycheck_confirmation_drawer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoFundEntirePaycheckConfirmationDrawerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so only the earliest absent id is reported. For example, if
    // btn_confirm is found but ib_close is absent, id still holds R.id.ib_close when the block is
    // left.
    missingId: {
      id = R.id.btn_confirm;
      GustoButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_desc;
      TextView tvConfirmationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_title;
      TextView tvConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast runs only after all five children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-id error.
      return new ViewAutoFundEntirePaycheckConfirmationDrawerBinding((ConstraintLayout) rootView,
          btnConfirm, ibClose, tvConfirmationDesc, tvConfirmationTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
