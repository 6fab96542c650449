/*
 * Ties the fragment_debit_card_autofund layout, a ConstraintLayout root, to its two typed
 * children: a ComposeView for screen content and a loading image. inflate builds the tree
 * unattached and passes the root to bind. bind checks the children in that order and throws naming
 * the first missing id. A binding is returned only when both are present.
 */
package com.telmedor.money.debitCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debitCard.R;

public final class FragmentDebitCardAutofundBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView cvScreenContent;

  public final ImageView ivLoadingImage;

  private FragmentDebitCardAutofundBinding(ConstraintLayout rootView,
      ComposeView cvScreenContent, ImageView ivLoadingImage) {
    this.rootView = rootView;
    this.cvScreenContent = cvScreenContent;
    this.ivLoadingImage = ivLoadingImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDebitCardAutofundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDebitCardAutofundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root. Any attaching happens just after.
    View root = inflater.inflate(R.layout.fragment_debit_card_autofund, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebitCardAutofundBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_screen_content;
      ComposeView cvScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenContent == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDebitCardAutofundBinding((ConstraintLayout) rootView, cvScreenContent,
          ivLoadingImage);
    }
    // Reached only via break. If the ComposeView is found but the loading image is not, id is
    // R.id.iv_loading_image and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
