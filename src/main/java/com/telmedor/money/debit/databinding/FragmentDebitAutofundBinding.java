/*
 * Binds the fragment_debit_autofund layout, whose single bound child is a ComposeView. inflate
 * creates the root and optionally attaches it, and bind then checks for cv_screen_content. If that
 * view is absent, bind throws a NullPointerException naming the id.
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

public final class FragmentDebitAutofundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child; all of the screen's other content is left to whatever is set on this
   * view.
   */
  @NonNull
  public final ComposeView cvScreenContent;

  private FragmentDebitAutofundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvScreenContent) {
    this.rootView = rootView;
    this.cvScreenContent = cvScreenContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitAutofundBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitAutofundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_debit_autofund, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitAutofundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_screen_content;
      ComposeView cvScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentDebitAutofundBinding((ConstraintLayout) rootView, cvScreenContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
