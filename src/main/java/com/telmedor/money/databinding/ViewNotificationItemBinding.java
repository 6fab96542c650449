/*
 * Binds the view_notification_item layout, a ConstraintLayout holding an action button, a
 * loading-indicator icon and title and description text views. Either inflate overload inflates
 * detached, attaches on request and calls bind. bind resolves gb_action, iv_icon, tv_description
 * and tv_title in that order and stops at the first absent one, throwing with its id; otherwise it
 * casts the root and builds the binding.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.LoadingIndicatorImageView;

public final class ViewNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton gbAction;

  /**
   * Declared with the project's loading-indicator image class, so the view carrying iv_icon must
   * be that class or a subclass.
   */
  @NonNull
  public final LoadingIndicatorImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton gbAction, @NonNull LoadingIndicatorImageView ivIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gbAction = gbAction;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent decides attachment, and addView
    // performs it.
    View root = inflater.inflate(R.layout.view_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.gb_action;
      GustoButton gbAction = ViewBindings.findChildViewById(rootView, id);
      if (gbAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      LoadingIndicatorImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The argument order here follows the constructor, not the lookup order, and all five
      // references are non-null at this point.
      return new ViewNotificationItemBinding((ConstraintLayout) rootView, gbAction, ivIcon,
          tvDescription, tvTitle);
    }
    // Example: if only tv_description is absent, the lookups for gb_action and iv_icon succeed,
    // the third one breaks out, and this line names tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
