/*
 * Gives typed access to the transaction_detail_image_layout tree: a ConstraintLayout root that is
 * also exposed as clImageContainer, plus two ImageViews. inflate loads the layout and defers to
 * bind. bind checks that both image views exist and otherwise throws with the missing view's
 * resource name.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class TransactionDetailImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clImageContainer;

  @NonNull
  public final ImageView ivFirstImage;

  @NonNull
  public final ImageView ivSecondImage;

  private TransactionDetailImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageContainer, @NonNull ImageView ivFirstImage,
      @NonNull ImageView ivSecondImage) {
    this.rootView = rootView;
    this.clImageContainer = clImageContainer;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, which is what
    // bind needs, while the parent still supplies layout params. Attaching happens afterwards with
    // addView.
    View root = inflater.inflate(R.layout.transaction_detail_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before the child checks run.
      ConstraintLayout clImageContainer = (ConstraintLayout) rootView;

      id = R.id.iv_first_image;
      ImageView ivFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstImage == null) {
        break missingId;
      }

      id = R.id.iv_second_image;
      ImageView ivSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondImage == null) {
        break missingId;
      }

      return new TransactionDetailImageLayoutBinding((ConstraintLayout) rootView,
          clImageContainer, ivFirstImage, ivSecondImage);
    }
    // Reached only by a break, with id holding iv_first_image or iv_second_image, whichever was
    // found absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
