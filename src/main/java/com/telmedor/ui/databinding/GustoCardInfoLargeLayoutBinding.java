/*
 * Binds a large info card layout that is inflated into a caller-supplied parent, and exposes ten
 * views: header and footer ConstraintLayouts, a footer divider, two ImageViews and five TextViews.
 * inflate attaches the layout's content to parent and passes parent to bind, so the parent serves
 * as the binding root. bind looks up every id in a fixed alphabetical order, stops at the first
 * one that is absent, and throws a NullPointerException carrying that id's resource name. The
 * binding object is only created once all ten views are found, so every public field is non-null.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class GustoCardInfoLargeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clFooterContainer;

  @NonNull
  public final ConstraintLayout clHeaderContainer;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivFooterIcon;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvFooterMessage;

  @NonNull
  public final TextView tvHeaderMessage;

  private GustoCardInfoLargeLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clFooterContainer, @NonNull ConstraintLayout clHeaderContainer,
      @NonNull View footerDivider, @NonNull ImageView ivCardIcon, @NonNull ImageView ivFooterIcon,
      @NonNull TextView tvCardMessage, @NonNull TextView tvCardTitle, @NonNull TextView tvCardValue,
      @NonNull TextView tvFooterMessage, @NonNull TextView tvHeaderMessage) {
    this.rootView = rootView;
    this.clFooterContainer = clFooterContainer;
    this.clHeaderContainer = clHeaderContainer;
    this.footerDivider = footerDivider;
    this.ivCardIcon = ivCardIcon;
    this.ivFooterIcon = ivFooterIcon;
    this.tvCardMessage = tvCardMessage;
    this.tvCardTitle = tvCardTitle;
    this.tvCardValue = tvCardValue;
    this.tvFooterMessage = tvFooterMessage;
    this.tvHeaderMessage = tvHeaderMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GustoCardInfoLargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent, so no separate root view exists for bind to use.
    inflater.inflate(R.layout.gusto_card_info_large_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GustoCardInfoLargeLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the label block can be exited from any of the ten
    // checks with the failing id still known.
    int id;
    missingId: {
      id = R.id.cl_footer_container;
      // The lookup searches rootView's descendants, so it finds views however deeply they are
      // nested inside the containers.
      ConstraintLayout clFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFooterContainer == null) {
        break missingId;
      }

      id = R.id.cl_header_container;
      ConstraintLayout clHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContainer == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The lookups follow the field order, so when several views are missing, the exception names
      // the earliest in that order.
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_footer_icon;
      ImageView ivFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterIcon == null) {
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

      id = R.id.tv_card_value;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      id = R.id.tv_footer_message;
      TextView tvFooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMessage == null) {
        break missingId;
      }

      // Last check: if everything else is present and only tv_header_message is missing, id is
      // R.id.tv_header_message when the break happens.
      id = R.id.tv_header_message;
      TextView tvHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMessage == null) {
        break missingId;
      }

      // Only reached once all ten lookups have succeeded.
      return new GustoCardInfoLargeLayoutBinding(rootView, clFooterContainer, clHeaderContainer,
          footerDivider, ivCardIcon, ivFooterIcon, tvCardMessage, tvCardTitle, tvCardValue,
          tvFooterMessage, tvHeaderMessage);
    }
    // Example: if cl_footer_container and cl_header_container exist but footer_divider does not,
    // the second break is skipped, the third fires, and the message ends with the resource name
    // for footer_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
