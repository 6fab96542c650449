/*
 * Binds a pill-style card layout that is inflated straight into a caller's parent, and exposes its
 * icon ImageView and title TextView. inflate attaches the layout's content to parent and binds
 * from parent, so the parent becomes the binding's root. bind fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class GustoCardActionPillLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardTitle;

  private GustoCardActionPillLayoutBinding(@NonNull View rootView, @NonNull ImageView ivCardIcon,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GustoCardActionPillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at runtime, because the @NonNull annotation does not stop a null parent from
    // arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated children to it. That is why bind receives
    // parent rather than a returned view.
    inflater.inflate(R.layout.gusto_card_action_pill_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GustoCardActionPillLayoutBinding bind(@NonNull View rootView) {
    // The icon is looked up before the title, so if both are missing the error names iv_card_icon.
    int id;
    missingId: {
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that contains both ids can be
      // bound.
      return new GustoCardActionPillLayoutBinding(rootView, ivCardIcon, tvCardTitle);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
