/*
 * Binds the views of view_clickable_container_row to a parent supplied by the caller rather than
 * to a root of its own. inflate adds the layout's views directly into that parent and then binds
 * the parent, so the lookups by id cover everything under it. Unlike the sibling bindings, there
 * is no overload without a parent.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewClickableContainerRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView titleLabel;

  private ViewClickableContainerRowBinding(@NonNull View rootView,
      @NonNull RelativeLayout contentView, @NonNull View rowSeparator,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rowSeparator = rowSeparator;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickableContainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent explicitly despite the annotation, failing with the message
    // parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the inflated views to parent; its return value is ignored
    // because binding runs on parent itself.
    inflater.inflate(R.layout.view_clickable_container_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewClickableContainerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ViewClickableContainerRowBinding(rootView, contentView, rowSeparator, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
