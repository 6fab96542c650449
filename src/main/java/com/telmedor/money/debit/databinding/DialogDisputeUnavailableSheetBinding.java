/*
 * Wraps the dialog_dispute_unavailable_sheet layout: a ConstraintLayout root containing top and
 * footer wrapper layouts, a close image button, an OK button, and two text views for a title and
 * info text. bind resolves all six children in declaration order and builds the holder only when
 * every one is present. The inflate overloads create the view tree and hand it to bind. No field
 * aliases the root, so getRoot() is the only handle on it.
 */
package com.telmedor.money.debit.databinding;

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

import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;

public final class DialogDisputeUnavailableSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFooterWrapper;

  @NonNull
  public final ConstraintLayout clTopContentWrapper;

  @NonNull
  public final GustoButton gbOk;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final TextView tvInfo;

  private DialogDisputeUnavailableSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFooterWrapper, @NonNull ConstraintLayout clTopContentWrapper,
      @NonNull GustoButton gbOk, @NonNull ImageButton ibClose,
      @NonNull TextView tvConfirmationTitle, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.clFooterWrapper = clFooterWrapper;
    this.clTopContentWrapper = clTopContentWrapper;
    this.gbOk = gbOk;
    this.ibClose = ibClose;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisputeUnavailableSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisputeUnavailableSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root, which bind then casts;
    // attaching inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_dispute_unavailable_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisputeUnavailableSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Six lookups guard the constructor. For example, if gb_ok is absent, clFooterWrapper and
    // clTopContentWrapper are found, id is left at gb_ok, and the exception message names that
    // resource.
    missingId: {
      id = R.id.cl_footer_wrapper;
      ConstraintLayout clFooterWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clFooterWrapper == null) {
        break missingId;
      }

      id = R.id.cl_top_content_wrapper;
      ConstraintLayout clTopContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clTopContentWrapper == null) {
        break missingId;
      }

      id = R.id.gb_ok;
      GustoButton gbOk = ViewBindings.findChildViewById(rootView, id);
      if (gbOk == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_title;
      TextView tvConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a missing child is
      // reported before a wrong root type would be.
      return new DialogDisputeUnavailableSheetBinding((ConstraintLayout) rootView, clFooterWrapper,
          clTopContentWrapper, gbOk, ibClose, tvConfirmationTitle, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
