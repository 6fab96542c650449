/*
 * Binds a layout that is inflated directly into a caller-supplied parent, and exposes a Guideline,
 * an ImageView and a TextView found beneath that parent. inflate adds the layout's children to
 * parent and then binds against parent itself, so getRoot returns the caller's parent and not a
 * new view. bind checks the three ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class GustoCardActionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardTitle;

  private GustoCardActionLayoutBinding(@NonNull View rootView,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView ivCardIcon,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.horizontalGuideline = horizontalGuideline;
    this.ivCardIcon = ivCardIcon;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GustoCardActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check turns a null parent into a
    // NullPointerException with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the content to parent, so there is no
    // separate root to return and bind must search from parent.
    inflater.inflate(R.layout.gusto_card_action_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GustoCardActionLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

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

      return new GustoCardActionLayoutBinding(rootView, horizontalGuideline, ivCardIcon,
          tvCardTitle);
    }
    // Example: if horizontal_guideline and iv_card_icon are found but tv_card_title is not, id is
    // R.id.tv_card_title, and the message ends with its full resource name in
    // package:id/tv_card_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
