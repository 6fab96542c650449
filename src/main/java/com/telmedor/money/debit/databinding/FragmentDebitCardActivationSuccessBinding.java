/*
 * Binds the fragment_debit_card_activation_success layout, whose root is a ScrollView, to a
 * ComposeView and an ErrorView. inflate creates the root, attaches it only when asked and passes
 * it to bind. bind looks up the two children in order and returns only if both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.views.ErrorView;

public final class FragmentDebitCardActivationSuccessBinding implements ViewBinding {
  /**
   * Unlike most sibling bindings, the root here is a ScrollView, and getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ComposeView cvScreenContent;

  @NonNull
  public final ErrorView evError;

  private FragmentDebitCardActivationSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView cvScreenContent, @NonNull ErrorView evError) {
    this.rootView = rootView;
    this.cvScreenContent = cvScreenContent;
    this.evError = evError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitCardActivationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitCardActivationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_debit_card_activation_success, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardActivationSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // cv_screen_content is checked first, so if both children are missing the message names it
      // and not ev_error.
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

      // The cast requires the view passed to bind to be a ScrollView.
      return new FragmentDebitCardActivationSuccessBinding((ScrollView) rootView, cvScreenContent,
          evError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
