/*
 * Binds a status card layout that is merged into a caller-supplied parent, which then serves as
 * the binding's root. inflate attaches the layout's children to the parent and calls bind on that
 * parent. bind resolves six views in a fixed order: the ellipse, icon and caret images, then the
 * status message, subtitle and title texts. It stops at the first one that is missing and throws
 * with that view's resource name. A binding is only constructed once every lookup has succeeded.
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

public final class ClickableStatusCardViewLayoutBinding implements ViewBinding {
  /**
   * Is the parent passed to inflate, or whatever view a caller passed to bind directly; it is
   * never a view inflated by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEllipse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRowCaret;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ClickableStatusCardViewLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivEllipse, @NonNull ImageView ivIcon, @NonNull ImageView ivRowCaret,
      @NonNull TextView tvStatusMessage, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEllipse = ivEllipse;
    this.ivIcon = ivIcon;
    this.ivRowCaret = ivRowCaret;
    this.tvStatusMessage = tvStatusMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableStatusCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the merged views need a container; without one there would be no
    // root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent immediately, so the later lookups run against
    // parent.
    inflater.inflate(R.layout.clickable_status_card_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ClickableStatusCardViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.iv_ellipse;
      ImageView ivEllipse = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipse == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_row_caret;
      ImageView ivRowCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivRowCaret == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; any null leaves the labelled
      // block before this line.
      return new ClickableStatusCardViewLayoutBinding(rootView, ivEllipse, ivIcon, ivRowCaret,
          tvStatusMessage, tvSubtitle, tvTitle);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a readable
    // "package:type/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
