/*
 * Binds the views of the debit replace confirmation screen to typed, final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate
 * R.layout.fragment_debit_replace_confirm and hand the root to bind. bind looks up each required
 * child by id and calls the private constructor only after every lookup succeeds. The first id
 * with no matching view ends the lookups and is reported as a NullPointerException naming that
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.views.StatefulButton;

public final class FragmentDebitReplaceConfirmBinding implements ViewBinding {
  /**
   * Inflated root returned by getRoot; bind casts it to ConstraintLayout, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatefulButton confirmButton;

  @NonNull
  public final ComposeView cvDebitReplaceConfirmAlertBanner;

  /**
   * Same object as rootView: bind takes it from the root by cast instead of an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout debitReplaceConfirmLayout;

  @NonNull
  public final ProgressBar debitReplaceProgress;

  @NonNull
  public final TextView tvConfirmationDescription;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSuspectFraud;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance, and each field has passed its null check
   * before it is stored.
   */
  private FragmentDebitReplaceConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulButton confirmButton,
      @NonNull ComposeView cvDebitReplaceConfirmAlertBanner,
      @NonNull ConstraintLayout debitReplaceConfirmLayout,
      @NonNull ProgressBar debitReplaceProgress, @NonNull TextView tvConfirmationDescription,
      @NonNull TextView tvProceed, @NonNull TextView tvSuspectFraud, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cvDebitReplaceConfirmAlertBanner = cvDebitReplaceConfirmAlertBanner;
    this.debitReplaceConfirmLayout = debitReplaceConfirmLayout;
    this.debitReplaceProgress = debitReplaceProgress;
    this.tvConfirmationDescription = tvConfirmationDescription;
    this.tvProceed = tvProceed;
    this.tvSuspectFraud = tvSuspectFraud;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitReplaceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitReplaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent rather than the
    // layout's own root. The parent only supplies layout parameters, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_debit_replace_confirm, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException before
    // binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitReplaceConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if confirmButton and tv_title were both absent, the
      // error would name only confirmButton.
      id = R.id.confirmButton;
      // findChildViewById searches below rootView and yields null when no view has the id. The
      // result is cast on assignment, so a view of the wrong class throws ClassCastException
      // instead of reaching the null check.
      StatefulButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cv_debit_replace_confirm_alert_banner;
      ComposeView cvDebitReplaceConfirmAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvDebitReplaceConfirmAlertBanner == null) {
        break missingId;
      }

      ConstraintLayout debitReplaceConfirmLayout = (ConstraintLayout) rootView;

      id = R.id.debitReplaceProgress;
      ProgressBar debitReplaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (debitReplaceProgress == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_description;
      TextView tvConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_suspect_fraud;
      TextView tvSuspectFraud = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspectFraud == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDebitReplaceConfirmBinding((ConstraintLayout) rootView, confirmButton,
          cvDebitReplaceConfirmAlertBanner, debitReplaceConfirmLayout, debitReplaceProgress,
          tvConfirmationDescription, tvProceed, tvSuspectFraud, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
