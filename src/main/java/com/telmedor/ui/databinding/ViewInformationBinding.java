/*
 * Binds the view_information layout by placing its views straight into a caller-supplied parent.
 * inflate adds the layout's contents to that parent and then runs bind on the parent, so the
 * parent becomes the binding's root, and the dismiss button, actions container, icon and three
 * text views are searched beneath it. There is no parentless inflate, because the contents need a
 * container to go into.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewInformationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final ConstraintLayout clActionsContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewInformationBinding(@NonNull View rootView, @NonNull ImageButton btnDismiss,
      @NonNull ConstraintLayout clActionsContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvAction, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.clActionsContainer = clActionsContainer;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // an exception naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so no addView call follows; its
    // return value is ignored because bind works on parent directly.
    inflater.inflate(R.layout.view_information, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInformationBinding bind(@NonNull View rootView) {
    int id;
    // Six ids are checked in order, and id keeps the one that failed so the message names it; e.g.
    // a missing tv_action yields its resource name even when the three earlier views exist.
    missingId: {
      id = R.id.btnDismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.cl_actions_container;
      ConstraintLayout clActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActionsContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type is accepted, such
      // as the parent handed over by inflate.
      return new ViewInformationBinding(rootView, btnDismiss, clActionsContainer, ivIcon, tvAction,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
