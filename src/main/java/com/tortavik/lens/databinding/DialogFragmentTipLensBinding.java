/*
 * Wraps a tip dialog layout: a CoordinatorLayout root with title and body text views and a button.
 * Callers either inflate it through one of the two inflate methods or hand an existing view to
 * bind. Both ways check that every child exists and throw a NullPointerException naming the first
 * missing one. The public final fields expose the views that were found.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class DialogFragmentTipLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  /**
   * If the view with id txt_ok is not an AppCompatButton, bind fails with ClassCastException at
   * the assignment.
   */
  @NonNull
  public final AppCompatButton txtOk;

  @NonNull
  public final TextView txtTipBody;

  @NonNull
  public final TextView txtTipTitle;

  private DialogFragmentTipLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton txtOk,
      @NonNull TextView txtTipBody, @NonNull TextView txtTipTitle) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.txtOk = txtOk;
    this.txtTipBody = txtTipBody;
    this.txtTipTitle = txtTipTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTipLensBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTipLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_tip_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTipLensBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      // Order checked is txt_ok, txt_tip_body, txt_tip_title; the first one found null ends the
      // block.
      id = R.id.txt_ok;
      AppCompatButton txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_tip_body;
      TextView txtTipBody = ViewBindings.findChildViewById(rootView, id);
      if (txtTipBody == null) {
        break missingId;
      }

      id = R.id.txt_tip_title;
      TextView txtTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTitle == null) {
        break missingId;
      }

      return new DialogFragmentTipLensBinding((CoordinatorLayout) rootView, dialogViewLayout, txtOk,
          txtTipBody, txtTipTitle);
    }
    // Turns the numeric id into its resource name so the exception names the view, e.g.
    // id/txt_tip_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
