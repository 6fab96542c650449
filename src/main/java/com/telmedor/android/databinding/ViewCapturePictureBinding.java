/*
 * Binds the picture-capture layout: a title, a camera icon, a preview image and a status image.
 * inflate builds the tree and passes the root to bind. bind treats the root itself as clContainer,
 * then resolves the four children beneath it before calling the private constructor. The holder is
 * returned only when all four lookups succeed; otherwise an exception names the first missing id.
 */
package com.telmedor.android.databinding;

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

import com.telmedor.android.R;

public final class ViewCapturePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to this field rather
   * than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  private ViewCapturePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCameraIcon,
      @NonNull ImageView ivPreview, @NonNull ImageView ivStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCameraIcon = ivCameraIcon;
    this.ivPreview = ivPreview;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCapturePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCapturePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root even when a parent is supplied, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.view_capture_picture, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCapturePictureBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first, so a root that is not a ConstraintLayout
      // throws ClassCastException before any missing-child check can report an id.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The order here is camera icon, preview, status, then title. For example, with only
      // iv_status absent, id holds R.id.iv_status at the break.
      id = R.id.iv_camera_icon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the private root field; both fields end up holding
      // the same object.
      return new ViewCapturePictureBinding((ConstraintLayout) rootView, clContainer, ivCameraIcon,
          ivPreview, ivStatus, tvTitle);
    }
    // The resource name has the form package:id/entry, which makes the message readable instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
