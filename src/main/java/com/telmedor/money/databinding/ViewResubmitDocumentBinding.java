/*
 * Holds typed references to six child views of a layout whose root is a ConstraintLayout: a
 * button, a clickable row, an image, two texts and a separator. inflate builds the layout and
 * hands its root to bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * every child before constructing, so an instance exists only when all six were found; otherwise
 * it throws.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.views.rows.ClickableRow;

public final class ViewResubmitDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResubmit;

  @NonNull
  public final ClickableRow crContact;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private ViewResubmitDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnResubmit, @NonNull ClickableRow crContact, @NonNull ImageView ivExit,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnResubmit = btnResubmit;
    this.crContact = crContact;
    this.ivExit = ivExit;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResubmitDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResubmitDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with that parent's layout
    // params while returning the root itself, not the parent.
    View root = inflater.inflate(R.layout.view_resubmit_document, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResubmitDocumentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the id of the first missing child,
      // in this order, for the error below.
      id = R.id.btn_resubmit;
      Button btnResubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnResubmit == null) {
        break missingId;
      }

      id = R.id.cr_contact;
      ClickableRow crContact = ViewBindings.findChildViewById(rootView, id);
      if (crContact == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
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

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new ViewResubmitDocumentBinding((ConstraintLayout) rootView, btnResubmit, crContact,
          ivExit, tvDescription, tvTitle, vSeparator);
    }
    // Reached only by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
