/*
 * Binds the set-PIN layout, whose content is a ComposeView plus a loading image. inflate builds
 * the tree and passes its root to bind, which finds both children by id. bind returns them wrapped
 * together with the root, or throws naming the first one missing. The ComposeView is where Compose
 * UI can be set, and the image sits beside it in the same ConstraintLayout root.
 */
package com.telmedor.money.debitCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debitCard.R;

public final class FragmentDebitCardSetPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvScreenContent;

  @NonNull
  public final ImageView ivLoadingImage;

  private FragmentDebitCardSetPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvScreenContent, @NonNull ImageView ivLoadingImage) {
    this.rootView = rootView;
    this.cvScreenContent = cvScreenContent;
    this.ivLoadingImage = ivLoadingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitCardSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitCardSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debit_card_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardSetPinBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Checks cv_screen_content before iv_loading_image, so if both are absent the message names
    // cv_screen_content.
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

      // The root cast needs the layout's top element to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new FragmentDebitCardSetPinBinding((ConstraintLayout) rootView, cvScreenContent,
          ivLoadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
