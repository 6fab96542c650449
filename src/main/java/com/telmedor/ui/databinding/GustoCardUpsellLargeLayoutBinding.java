/*
 * Binds a large upsell card layout that is inflated into a caller-supplied parent, and exposes an
 * icon, two TextViews and a vertical Guideline. inflate attaches the layout's children to parent
 * and binds from parent, so getRoot returns the caller's parent. bind checks the four ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class GustoCardUpsellLargeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final Guideline verticalGuideline;

  private GustoCardUpsellLargeLayoutBinding(@NonNull View rootView, @NonNull ImageView ivCardIcon,
      @NonNull TextView tvCardMessage, @NonNull TextView tvCardTitle,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.tvCardMessage = tvCardMessage;
    this.tvCardTitle = tvCardTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GustoCardUpsellLargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into an immediate NullPointerException with the message "parent", since
    // the annotation alone does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the layout has no standalone root. bind(parent) then finds the
    // children beneath the parent.
    inflater.inflate(R.layout.gusto_card_upsell_large_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GustoCardUpsellLargeLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.iv_card_icon;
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

      // Checked last, so it is only reported when the icon, message and title were all found.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new GustoCardUpsellLargeLayoutBinding(rootView, ivCardIcon, tvCardMessage, tvCardTitle,
          verticalGuideline);
    }
    // Example: if tv_card_message is missing, the lookup for iv_card_icon has already succeeded,
    // the second break fires, and the message ends with the resource name for tv_card_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
