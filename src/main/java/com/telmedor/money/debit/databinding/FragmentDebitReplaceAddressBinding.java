/*
 * Binds the replace-address layout, a ConstraintLayout root with five required children, into one
 * object of typed references. inflate builds the view tree and hands its root to bind, which finds
 * each child by id. bind stops at the first child that is missing and reports it by resource name
 * in a NullPointerException.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.views.ComplexClickableRow;
import com.telmedor.ui.views.StatefulButton;

public final class FragmentDebitReplaceAddressBinding implements ViewBinding {
  /**
   * Same object as debitReplaceAddressLayout; both come from the one root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComplexClickableRow ccrEditAddress;

  @NonNull
  public final StatefulButton debitReplaceAddressButton;

  @NonNull
  public final ConstraintLayout debitReplaceAddressLayout;

  @NonNull
  public final TextView debitReplaceAddressText;

  @NonNull
  public final TextView debitReplaceAddressTitle;

  @NonNull
  public final ProgressBar debitReplaceProgress;

  /**
   * Called only from bind after every lookup has succeeded. The two TextView parameters sit side
   * by side, so swapping their arguments would still compile.
   */
  private FragmentDebitReplaceAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComplexClickableRow ccrEditAddress,
      @NonNull StatefulButton debitReplaceAddressButton,
      @NonNull ConstraintLayout debitReplaceAddressLayout,
      @NonNull TextView debitReplaceAddressText, @NonNull TextView debitReplaceAddressTitle,
      @NonNull ProgressBar debitReplaceProgress) {
    this.rootView = rootView;
    this.ccrEditAddress = ccrEditAddress;
    this.debitReplaceAddressButton = debitReplaceAddressButton;
    this.debitReplaceAddressLayout = debitReplaceAddressLayout;
    this.debitReplaceAddressText = debitReplaceAddressText;
    this.debitReplaceAddressTitle = debitReplaceAddressTitle;
    this.debitReplaceProgress = debitReplaceProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitReplaceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the resource are not applied and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitReplaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attaching by hand below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debit_replace_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitReplaceAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id naming the absent view, so the first missing one in this
    // order is the one reported; a full pass returns from inside.
    missingId: {
      id = R.id.ccr_edit_address;
      ComplexClickableRow ccrEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ccrEditAddress == null) {
        break missingId;
      }

      id = R.id.debitReplaceAddressButton;
      StatefulButton debitReplaceAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (debitReplaceAddressButton == null) {
        break missingId;
      }

      // The root is not found by id but cast directly, and the cast sits between lookups. A root
      // of another class throws ClassCastException even if later children are also missing.
      ConstraintLayout debitReplaceAddressLayout = (ConstraintLayout) rootView;

      id = R.id.debitReplaceAddressText;
      TextView debitReplaceAddressText = ViewBindings.findChildViewById(rootView, id);
      if (debitReplaceAddressText == null) {
        break missingId;
      }

      id = R.id.debitReplaceAddressTitle;
      TextView debitReplaceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (debitReplaceAddressTitle == null) {
        break missingId;
      }

      id = R.id.debitReplaceProgress;
      ProgressBar debitReplaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (debitReplaceProgress == null) {
        break missingId;
      }

      return new FragmentDebitReplaceAddressBinding((ConstraintLayout) rootView, ccrEditAddress,
          debitReplaceAddressButton, debitReplaceAddressLayout, debitReplaceAddressText,
          debitReplaceAddressTitle, debitReplaceProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message carries the resource name of the first absent view
    // instead of its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
