/*
 * Ties the fragment_debit_card_add_to_wallet layout to typed fields. Its root is a ScrollView that
 * holds a ComposeView for the screen content, an error view and a loading image. inflate creates
 * the tree unattached and then calls bind. bind looks up each child in that order and throws
 * naming the first id it cannot find. Only when all three are found does bind return a binding.
 */
package com.telmedor.money.debitCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debitCard.R;
import com.telmedor.ui.views.ErrorView;

public final class FragmentDebitCardAddToWalletBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ComposeView cvScreenContent;

  public final ErrorView evError;

  public final ImageView ivLoadingImage;

  private FragmentDebitCardAddToWalletBinding(ScrollView rootView,
      ComposeView cvScreenContent, ErrorView evError,
      ImageView ivLoadingImage) {
    this.rootView = rootView;
    this.cvScreenContent = cvScreenContent;
    this.evError = evError;
    this.ivLoadingImage = ivLoadingImage;
  }

  @Override
  public ScrollView getRoot() {
    // Returns the ScrollView root, which callers attach or hand to the framework as the fragment's
    // view.
    return rootView;
  }

  public static FragmentDebitCardAddToWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDebitCardAddToWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root. Attachment to parent is done
    // separately.
    View root = inflater.inflate(R.layout.fragment_debit_card_add_to_wallet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebitCardAddToWalletBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentDebitCardAddToWalletBinding((ScrollView) rootView, cvScreenContent, evError,
          ivLoadingImage);
    }
    // Only a break reaches this point, with id left at the lookup that failed. For example, a
    // missing error view yields the resource name of R.id.ev_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
