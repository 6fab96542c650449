/*
 * Binds the clickable icon row by inflating its content directly into the caller's parent, which
 * then serves as the root. bind looks up four required children: a ComposeView, an icon, a
 * LoadingIndicatorImageView rowCaret and a title label. It throws a NullPointerException naming
 * the first missing id.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.LoadingIndicatorImageView;

public final class ViewIconPillClickableRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingIndicatorImageView rowCaret;

  @NonNull
  public final TextView titleLabel;

  private ViewIconPillClickableRowBinding(@NonNull View rootView,
      @NonNull ComposeView composeTag, @NonNull ImageView ivIcon,
      @NonNull LoadingIndicatorImageView rowCaret, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.composeTag = composeTag;
    this.ivIcon = ivIcon;
    this.rowCaret = rowCaret;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconPillClickableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because @NonNull is not checked at runtime, a null parent is turned into a
    // NullPointerException labelled parent here, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to the non-null parent, so the row's views become part of
    // parent. The method ignores the return value and binds parent instead.
    inflater.inflate(R.layout.view_icon_pill_clickable_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIconPillClickableRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_tag;
      ComposeView composeTag = ViewBindings.findChildViewById(rootView, id);
      if (composeTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rowCaret;
      LoadingIndicatorImageView rowCaret = ViewBindings.findChildViewById(rootView, id);
      if (rowCaret == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View; the container the caller passed
      // is kept as is and returned by getRoot.
      return new ViewIconPillClickableRowBinding(rootView, composeTag, ivIcon, rowCaret, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
