/*
 * Binds the debit-card success layout, which has the same two children as the set-PIN screen: a
 * ComposeView for content and a loading ImageView under a ConstraintLayout root. Callers use
 * inflate, which builds the layout and defers to bind. bind returns a binding only when both
 * children are present and otherwise throws with the name of the missing id.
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

public final class FragmentDebitCardSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvScreenContent;

  @NonNull
  public final ImageView ivLoadingImage;

  private FragmentDebitCardSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDebitCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the root afterwards keeps a single bind path; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_debit_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookup order is cv_screen_content, then iv_loading_image; with only the image missing, id is
    // R.id.iv_loading_image when the block is left.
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

      return new FragmentDebitCardSuccessBinding((ConstraintLayout) rootView, cvScreenContent,
          ivLoadingImage);
    }
    // getResourceName gives the package:type/entry name of the id, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
