/*
 * Wraps upsell_card_layout, a ConstraintLayout root holding an icon, an action pill and a title,
 * in a typed holder. inflate builds the tree and hands its root to bind, which takes the container
 * from the root itself and then checks the three children, throwing with the missing view's
 * resource name at the first gap. clUpsellContainer and getRoot return the same object.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.PillView;

public final class UpsellCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpsellContainer;

  @NonNull
  public final ImageView ivUpsellIcon;

  @NonNull
  public final PillView tvActionPill;

  @NonNull
  public final TextView tvUpsellTitle;

  private UpsellCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpsellContainer, @NonNull ImageView ivUpsellIcon,
      @NonNull PillView tvActionPill, @NonNull TextView tvUpsellTitle) {
    this.rootView = rootView;
    this.clUpsellContainer = clUpsellContainer;
    this.ivUpsellIcon = ivUpsellIcon;
    this.tvActionPill = tvActionPill;
    this.tvUpsellTitle = tvUpsellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params; when attachToParent is true it
    // is added here, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.upsell_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clUpsellContainer = (ConstraintLayout) rootView;

      id = R.id.iv_upsell_icon;
      ImageView ivUpsellIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsellIcon == null) {
        break missingId;
      }

      id = R.id.tv_action_pill;
      // The result is cast to PillView on assignment, so a view of another class with this id
      // throws ClassCastException instead of being reported missing.
      PillView tvActionPill = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPill == null) {
        break missingId;
      }

      id = R.id.tv_upsell_title;
      TextView tvUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsellTitle == null) {
        break missingId;
      }

      return new UpsellCardLayoutBinding((ConstraintLayout) rootView, clUpsellContainer, ivUpsellIcon,
          tvActionPill, tvUpsellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
