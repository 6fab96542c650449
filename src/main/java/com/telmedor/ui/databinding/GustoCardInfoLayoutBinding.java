/*
 * Binds an info card layout that is inflated into a caller-supplied parent, and exposes eight
 * views, among them a ProgressCircle and a message ConstraintLayout. inflate attaches the layout's
 * content to parent and hands parent to bind, so the parent is the binding root. bind resolves
 * each id in turn and stops at the first one that is missing, raising a NullPointerException that
 * names it.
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
import com.telmedor.ui.views.ProgressCircle;

public final class GustoCardInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomGuide;

  @NonNull
  public final ConstraintLayout clMessageContainer;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivFooterIcon;

  @NonNull
  public final ProgressCircle pbProgress;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvFooterMessage;

  private GustoCardInfoLayoutBinding(@NonNull View rootView, @NonNull View bottomGuide,
      @NonNull ConstraintLayout clMessageContainer, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivFooterIcon, @NonNull ProgressCircle pbProgress,
      @NonNull TextView tvCardMessage, @NonNull TextView tvCardTitle,
      @NonNull TextView tvFooterMessage) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.clMessageContainer = clMessageContainer;
    this.ivCardIcon = ivCardIcon;
    this.ivFooterIcon = ivFooterIcon;
    this.pbProgress = pbProgress;
    this.tvCardMessage = tvCardMessage;
    this.tvCardTitle = tvCardTitle;
    this.tvFooterMessage = tvFooterMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GustoCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check, because @NonNull is only an annotation and does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent directly. bind therefore searches parent's descendants for
    // the ids.
    inflater.inflate(R.layout.gusto_card_info_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GustoCardInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which view
    // was absent.
    int id;
    missingId: {
      id = R.id.bottom_guide;
      View bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.cl_message_container;
      ConstraintLayout clMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMessageContainer == null) {
        break missingId;
      }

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

      id = R.id.pb_progress;
      // If the view with this id is not a ProgressCircle, the assignment throws ClassCastException
      // instead of returning null.
      ProgressCircle pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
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

      id = R.id.tv_footer_message;
      TextView tvFooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMessage == null) {
        break missingId;
      }

      // All eight views were found, so every field of the binding is non-null.
      return new GustoCardInfoLayoutBinding(rootView, bottomGuide, clMessageContainer, ivCardIcon,
          ivFooterIcon, pbProgress, tvCardMessage, tvCardTitle, tvFooterMessage);
    }
    // Example: if all ids before pb_progress are found but pb_progress is not, id equals
    // R.id.pb_progress and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
