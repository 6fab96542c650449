/*
 * Binds the ten required child views of card_cta_layout, whose root must be a ConstraintLayout.
 * Both inflate() overloads inflate the layout without attaching it, optionally add it to a parent,
 * and then call bind(). bind() looks up each child by id in a fixed order and stops at the first
 * one that is absent. It then throws a NullPointerException naming that id, so a binding either
 * holds every view or is never created.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

/** View binding for {@code card_cta_layout.xml}. */
public final class CardCtaLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind() casts the given root to it; getRoot() returns the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final View cardDividerSecondary;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAdditionalContent;

  @NonNull
  public final TextView tvCardAction;

  @NonNull
  public final TextView tvCardActionSecondary;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvCardTitle;

  private CardCtaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View cardDivider,
      @NonNull View cardDividerSecondary, @NonNull ImageView ivCardIcon,
      @NonNull LinearLayout llAdditional, @NonNull LinearLayout llContent,
      @NonNull TextView tvAdditionalContent, @NonNull TextView tvCardAction,
      @NonNull TextView tvCardActionSecondary, @NonNull TextView tvCardMessage,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.cardDividerSecondary = cardDividerSecondary;
    this.ivCardIcon = ivCardIcon;
    this.llAdditional = llAdditional;
    this.llContent = llContent;
    this.tvAdditionalContent = tvAdditionalContent;
    this.tvCardAction = tvCardAction;
    this.tvCardActionSecondary = tvCardActionSecondary;
    this.tvCardMessage = tvCardMessage;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attaching, so the returned root has no layout params from a
   * parent.
   */
  @NonNull
  public static CardCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching happens just below, under the caller's control.
    View root = inflater.inflate(R.layout.card_cta_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCtaLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still names the lookup
    // that failed.
    int id;
    missingId: {
      // The lookups run in this order, and each one overwrites id before it is tried.
      id = R.id.card_divider;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.card_divider_secondary;
      View cardDividerSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardDividerSecondary == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ll_additional;
      LinearLayout llAdditional = ViewBindings.findChildViewById(rootView, id);
      if (llAdditional == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_additional_content;
      TextView tvAdditionalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalContent == null) {
        break missingId;
      }

      id = R.id.tv_card_action;
      TextView tvCardAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAction == null) {
        break missingId;
      }

      id = R.id.tv_card_action_secondary;
      TextView tvCardActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvCardActionSecondary == null) {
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

      // Only reached when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout; that is a different failure from a missing view.
      return new CardCtaLayoutBinding((ConstraintLayout) rootView, cardDivider,
          cardDividerSecondary, ivCardIcon, llAdditional, llContent, tvAdditionalContent,
          tvCardAction, tvCardActionSecondary, tvCardMessage, tvCardTitle);
    }
    // Example: if the first six lookups succeed and tv_card_action is absent, id equals
    // R.id.tv_card_action. The message then reads "Missing required view with ID: " followed by a
    // name such as package:id/tv_card_action, and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
