/*
 * Binds card_layout, whose root must be a MaterialCardView, to eleven child views plus the root
 * itself exposed as ivCardContainer. Both inflate() overloads inflate without attaching,
 * optionally add the result to a parent, and then call bind(). bind() checks the children one id
 * at a time, in a fixed order. The first absent view ends the search and raises a
 * NullPointerException that carries that view's resource name, so every field of a finished
 * binding is non-null.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.ui.R;

/** View binding for {@code card_layout.xml}. */
public final class CardLayoutBinding implements ViewBinding {
  /**
   * Same object as ivCardContainer; bind() casts the root to MaterialCardView for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View headerDivider;

  /**
   * Not a separate child: bind() fills this by casting the root view, so it is identical to
   * getRoot().
   */
  @NonNull
  public final MaterialCardView ivCardContainer;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCardHeader;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardTitleHeader;

  @NonNull
  public final View vAlertDivider;

  @NonNull
  public final View vContextAlertBackground;

  private CardLayoutBinding(@NonNull MaterialCardView rootView, @NonNull View headerDivider,
      @NonNull MaterialCardView ivCardContainer, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivMessageIcon, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvCardHeader, @NonNull TextView tvCardMessage,
      @NonNull TextView tvCardSubtitle, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCardTitleHeader, @NonNull View vAlertDivider,
      @NonNull View vContextAlertBackground) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.ivCardContainer = ivCardContainer;
    this.ivCardIcon = ivCardIcon;
    this.ivMessageIcon = ivMessageIcon;
    this.pbProgress = pbProgress;
    this.tvCardHeader = tvCardHeader;
    this.tvCardMessage = tvCardMessage;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
    this.tvCardTitleHeader = tvCardTitleHeader;
    this.vAlertDivider = vAlertDivider;
    this.vContextAlertBackground = vContextAlertBackground;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching stays under the caller's control; a
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing lookup's id is still available after a break.
    int id;
    missingId: {
      id = R.id.header_divider;
      // findChildViewById looks only below the root and returns null on no match, which triggers
      // the break.
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // No lookup and no id update here, because the container is the root itself. A root that is
      // not a MaterialCardView therefore fails here with ClassCastException, not with the
      // missing-view message.
      MaterialCardView ivCardContainer = (MaterialCardView) rootView;

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_card_header;
      TextView tvCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHeader == null) {
        break missingId;
      }

      id = R.id.tv_card_message;
      TextView tvCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMessage == null) {
        break missingId;
      }

      id = R.id.tv_card_subtitle;
      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_title_header;
      TextView tvCardTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitleHeader == null) {
        break missingId;
      }

      id = R.id.v_alert_divider;
      View vAlertDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAlertDivider == null) {
        break missingId;
      }

      id = R.id.v_context_alert_background;
      View vContextAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (vContextAlertBackground == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded. The root is cast again for the
      // rootView field, so the same object fills both rootView and ivCardContainer.
      return new CardLayoutBinding((MaterialCardView) rootView, headerDivider, ivCardContainer,
          ivCardIcon, ivMessageIcon, pbProgress, tvCardHeader, tvCardMessage, tvCardSubtitle,
          tvCardTitle, tvCardTitleHeader, vAlertDivider, vContextAlertBackground);
    }
    // Example: if header_divider through tv_card_title are all found but tv_card_title_header is
    // absent, id equals R.id.tv_card_title_header. The message then ends with a name such as
    // package:id/tv_card_title_header, and the last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
