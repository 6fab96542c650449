/*
 * Exposes the message_card_layout views, a MaterialCardView root with an icon and a message text,
 * as typed fields. inflate builds the tree and calls bind, which casts the root and looks up the
 * two children, throwing with the resource name of the first one missing.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.ui.R;

public final class MessageCardLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final MaterialCardView ivCardContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  private MessageCardLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ivCardContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivCardContainer = ivCardContainer;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the explicit
    // addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast sits inside the labelled block but is not a lookup, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      MaterialCardView ivCardContainer = (MaterialCardView) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new MessageCardLayoutBinding((MaterialCardView) rootView, ivCardContainer, ivIcon,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
