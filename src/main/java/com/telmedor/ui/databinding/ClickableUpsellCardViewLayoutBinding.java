/*
 * Binds an upsell card layout merged into a caller's parent view. inflate attaches the layout's
 * children to that parent and binds the parent as the root. bind resolves two images and four text
 * views, and each lookup records its ID first so that a failure can report exactly which view was
 * absent. The private constructor is only reached after all six views are found, so every public
 * view field is non-null.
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

public final class ClickableUpsellCardViewLayoutBinding implements ViewBinding {
  /**
   * Holds the caller's parent from inflate, or the view passed to bind; the binding does not
   * create its own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRowCaret;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingStateMessage;

  @NonNull
  public final TextView tvTitle;

  private ClickableUpsellCardViewLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRowCaret, @NonNull TextView tvMessage,
      @NonNull TextView tvPending, @NonNull TextView tvPendingStateMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRowCaret = ivRowCaret;
    this.tvMessage = tvMessage;
    this.tvPending = tvPending;
    this.tvPendingStateMessage = tvPendingStateMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableUpsellCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check throws with the message "parent", naming the argument that was missing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with parent as root and attaches the children; no separate root view is returned to
    // the caller.
    inflater.inflate(R.layout.clickable_upsell_card_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ClickableUpsellCardViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before searching, so id always matches the lookup that just ran.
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_pending and tv_pending_state_message are separate IDs with separate fields; both must
      // be present in the layout.
      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_pending_state_message;
      TextView tvPendingStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingStateMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor argument order must match the private constructor's parameter order, which
      // differs from the order of the lookups only in naming, not in sequence.
      return new ClickableUpsellCardViewLayoutBinding(rootView, ivIcon, ivRowCaret, tvMessage,
          tvPending, tvPendingStateMessage, tvTitle);
    }
    // Example: if tv_message is missing, the loop breaks with id = R.id.tv_message, and the
    // exception text ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
