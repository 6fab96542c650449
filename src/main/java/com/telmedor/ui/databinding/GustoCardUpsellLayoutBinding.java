/*
 * Binds an upsell card layout that is inflated into a caller-supplied parent, and exposes a
 * FrameLayout icon container, the icon, and message and title TextViews. inflate attaches the
 * layout's content to parent and passes parent to bind, so the parent becomes the binding root.
 * bind checks the four ids in order and throws a NullPointerException with the resource name of
 * the first missing one.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class GustoCardUpsellLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvCardTitle;

  private GustoCardUpsellLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flIconContainer,
      @NonNull ImageView ivCardIcon, @NonNull TextView tvCardMessage,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.flIconContainer = flIconContainer;
    this.ivCardIcon = ivCardIcon;
    this.tvCardMessage = tvCardMessage;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GustoCardUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the children to parent instead of
    // returning a separate layout root.
    inflater.inflate(R.layout.gusto_card_upsell_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GustoCardUpsellLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error path after the labeled block.
    int id;
    missingId: {
      id = R.id.fl_icon_container;
      // The container is looked up first, so if it and the icon are both missing,
      // fl_icon_container is the id reported.
      FrameLayout flIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIconContainer == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      // Found through a search of rootView's descendants, so the icon is located whether or not it
      // sits inside flIconContainer.
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_message;
      TextView tvCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMessage == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so each field is non-null.
      return new GustoCardUpsellLayoutBinding(rootView, flIconContainer, ivCardIcon, tvCardMessage,
          tvCardTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
