/*
 * Holds typed references to the views of the drawer_cta_layout resource: a ConstraintLayout root
 * with an icon container, a ComposeView close button, two action buttons, a FrameLayout wrapper,
 * two image views, and title and message text views. Either inflate overload builds the view tree
 * and hands it to bind. bind can also be called on a tree inflated elsewhere; it looks up each
 * required child by id and builds one immutable instance. A missing child makes bind throw rather
 * than return a partly filled binding, so callers can use every public field without null checks.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;

public final class DrawerCtaLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIconContainer;

  @NonNull
  public final ComposeView cvDrawerCloseButton;

  @NonNull
  public final GustoButton gbCardAction;

  @NonNull
  public final GustoButton gbCardActionSecondary;

  @NonNull
  public final FrameLayout iconWrapper;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCardIconLarge;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so no field is ever null.
   */
  private DrawerCtaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIconContainer, @NonNull ComposeView cvDrawerCloseButton,
      @NonNull GustoButton gbCardAction, @NonNull GustoButton gbCardActionSecondary,
      @NonNull FrameLayout iconWrapper, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivCardIconLarge, @NonNull TextView tvCardMessage,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.clIconContainer = clIconContainer;
    this.cvDrawerCloseButton = cvDrawerCloseButton;
    this.gbCardAction = gbCardAction;
    this.gbCardActionSecondary = gbCardActionSecondary;
    this.iconWrapper = iconWrapper;
    this.ivCardIcon = ivCardIcon;
    this.ivCardIconLarge = ivCardIconLarge;
    this.tvCardMessage = tvCardMessage;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // parent without adding it; the add is left to the step below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_cta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerCtaLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_icon_container;
      // findChildViewById searches the views below rootView, not rootView itself.
      ConstraintLayout clIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIconContainer == null) {
        break missingId;
      }

      id = R.id.cv_drawer_close_button;
      ComposeView cvDrawerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cvDrawerCloseButton == null) {
        break missingId;
      }

      id = R.id.gb_card_action;
      GustoButton gbCardAction = ViewBindings.findChildViewById(rootView, id);
      if (gbCardAction == null) {
        break missingId;
      }

      id = R.id.gb_card_action_secondary;
      GustoButton gbCardActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (gbCardActionSecondary == null) {
        break missingId;
      }

      id = R.id.icon_wrapper;
      FrameLayout iconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iconWrapper == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_card_icon_large;
      ImageView ivCardIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIconLarge == null) {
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

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DrawerCtaLayoutBinding((ConstraintLayout) rootView, clIconContainer,
          cvDrawerCloseButton, gbCardAction, gbCardActionSecondary, iconWrapper, ivCardIcon,
          ivCardIconLarge, tvCardMessage, tvCardTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, a tree
    // lacking tv_card_message yields a message ending in the name from getResourceName, in
    // package:id/tv_card_message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
