/*
 * Binds the fragment_debit_native_onboard_landing layout to a ComposeView and an ErrorView under a
 * ConstraintLayout root. inflate creates and optionally attaches the root, then calls bind. bind
 * checks both ids in order and throws a NullPointerException naming the first one that is absent.
 * The binding keeps no state beyond these three references.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.views.ErrorView;

public final class FragmentDebitNativeOnboardLandingBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvScreenContent;

  @NonNull
  public final ErrorView evError;

  private FragmentDebitNativeOnboardLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvScreenContent, @NonNull ErrorView evError) {
    this.rootView = rootView;
    this.cvScreenContent = cvScreenContent;
    this.evError = evError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitNativeOnboardLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitNativeOnboardLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_debit_native_onboard_landing, parent, false);
    // With attachToParent true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitNativeOnboardLandingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked before ev_error, so if both are missing the message names cv_screen_content.
      id = R.id.cv_screen_content;
      ComposeView cvScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenContent == null) {
        break missingId;
      }

      id = R.id.ev_error;
      ErrorView evError = ViewBindings.findChildViewById(rootView, id);
      if (evError == null) {
        break missingId;
      }

      // Built only once both children were found; the cast is the final check.
      return new FragmentDebitNativeOnboardLandingBinding((ConstraintLayout) rootView,
          cvScreenContent, evError);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
