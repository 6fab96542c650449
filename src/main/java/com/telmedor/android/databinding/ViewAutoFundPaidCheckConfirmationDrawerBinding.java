/*
 * Holds typed references to the confirmation layout's children: a confirm button, two checkboxes,
 * a close button, a description, a title and a divider. inflate builds the tree from the layout
 * resource and delegates to bind. bind resolves all seven children beneath the root in a set order
 * before the private constructor runs, so every public field is non-null once a holder is
 * returned. A missing child stops binding with an exception that names the first unresolved id.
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
import com.telmedor.ui.views.GustoCheckBox;

public final class ViewAutoFundPaidCheckConfirmationDrawerBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnConfirm;

  @NonNull
  public final GustoCheckBox gcbConfirmationTerm1;

  @NonNull
  public final GustoCheckBox gcbConfirmationTerm2;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvConfirmationDesc;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final View vDivider;

  private ViewAutoFundPaidCheckConfirmationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnConfirm, @NonNull GustoCheckBox gcbConfirmationTerm1,
      @NonNull GustoCheckBox gcbConfirmationTerm2, @NonNull ImageButton ibClose,
      @NonNull TextView tvConfirmationDesc, @NonNull TextView tvConfirmationTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.gcbConfirmationTerm1 = gcbConfirmationTerm1;
    this.gcbConfirmationTerm2 = gcbConfirmationTerm2;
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
  public static ViewAutoFundPaidCheckConfirmationDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating against no parent and not attaching, so the root's own layout_ attributes
    // are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoFundPaidCheckConfirmationDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so the value returned
    // is the inflated root and not the parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.view_auto_fund_paid_check_confirmation_drawer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoFundPaidCheckConfirmationDrawerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The order of these lookups decides which id appears in the error. If both checkboxes are
    // absent, only gcb_confirmation_term_1 is named, because its check comes first.
    missingId: {
      id = R.id.btn_confirm;
      GustoButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gcb_confirmation_term_1;
      // findChildViewById is generic, so the assignment casts to GustoCheckBox. A view that
      // carries this id but is of another class throws ClassCastException here rather than leaving
      // the field null.
      GustoCheckBox gcbConfirmationTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (gcbConfirmationTerm1 == null) {
        break missingId;
      }

      id = R.id.gcb_confirmation_term_2;
      GustoCheckBox gcbConfirmationTerm2 = ViewBindings.findChildViewById(rootView, id);
      if (gcbConfirmationTerm2 == null) {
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

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new ViewAutoFundPaidCheckConfirmationDrawerBinding((ConstraintLayout) rootView,
          btnConfirm, gcbConfirmationTerm1, gcbConfirmationTerm2, ibClose, tvConfirmationDesc,
          tvConfirmationTitle, vDivider);
    }
    // getResourceName yields package:id/entry, so a missing second checkbox produces a message
    // ending in id/gcb_confirmation_term_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
