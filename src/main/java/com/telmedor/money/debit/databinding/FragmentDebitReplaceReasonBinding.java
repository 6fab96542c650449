/*
 * Gives typed access to the views of the debit replace reason screen: a RecyclerView, a continue
 * button, a progress bar, a text view and a ComposeView under one ConstraintLayout root. Each
 * inflate overload inflates R.layout.fragment_debit_replace_reason without attaching it,
 * optionally adds it to the parent, and delegates to bind. bind fetches the views one by one and
 * constructs the object only if none is missing. Otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.views.StatefulButton;

public final class FragmentDebitReplaceReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatefulButton continueButton;

  @NonNull
  public final ComposeView cvDebitReplaceReasonAlertBanner;

  @NonNull
  public final ProgressBar debitReplaceProgress;

  /**
   * Not looked up by id: bind reuses the root itself for this field, so it and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout debitReplaceReasonLayout;

  @NonNull
  public final TextView debitReplaceReasonText;

  @NonNull
  public final RecyclerView rvButtons;

  /**
   * Only bind calls this, after all five id lookups have returned non-null views.
   */
  private FragmentDebitReplaceReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulButton continueButton,
      @NonNull ComposeView cvDebitReplaceReasonAlertBanner,
      @NonNull ProgressBar debitReplaceProgress,
      @NonNull ConstraintLayout debitReplaceReasonLayout,
      @NonNull TextView debitReplaceReasonText, @NonNull RecyclerView rvButtons) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.cvDebitReplaceReasonAlertBanner = cvDebitReplaceReasonAlertBanner;
    this.debitReplaceProgress = debitReplaceProgress;
    this.debitReplaceReasonLayout = debitReplaceReasonLayout;
    this.debitReplaceReasonText = debitReplaceReasonText;
    this.rvButtons = rvButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitReplaceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitReplaceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debit_replace_reason, parent, false);
    // parent is dereferenced only on this branch, so passing null is fine when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitReplaceReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id appears in the error when several views are
      // missing; the first one checked wins.
      id = R.id.continueButton;
      StatefulButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cv_debit_replace_reason_alert_banner;
      ComposeView cvDebitReplaceReasonAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvDebitReplaceReasonAlertBanner == null) {
        break missingId;
      }

      id = R.id.debitReplaceProgress;
      ProgressBar debitReplaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (debitReplaceProgress == null) {
        break missingId;
      }

      // A cast, not a lookup: id still holds debitReplaceProgress, but this step cannot break out.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout debitReplaceReasonLayout = (ConstraintLayout) rootView;

      id = R.id.debitReplaceReasonText;
      TextView debitReplaceReasonText = ViewBindings.findChildViewById(rootView, id);
      if (debitReplaceReasonText == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      return new FragmentDebitReplaceReasonBinding((ConstraintLayout) rootView, continueButton,
          cvDebitReplaceReasonAlertBanner, debitReplaceProgress, debitReplaceReasonLayout,
          debitReplaceReasonText, rvButtons);
    }
    // id holds the value from the last assignment before the break, e.g. R.id.rv_buttons if only
    // the list is missing. getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
