/*
 * Wraps the view_penny_loader layout: a ConstraintLayout root holding an image view and a text
 * view. inflate creates the tree without attaching it, optionally adds it to parent, and returns
 * bind's result. bind fails fast if either child id cannot be found.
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

public final class ViewPennyLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final TextView tvLoadingText;

  private ViewPennyLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoadingImage, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.ivLoadingImage = ivLoadingImage;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPennyLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPennyLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than
    // parent. Any attaching is then done through addView.
    View root = inflater.inflate(R.layout.view_penny_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPennyLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_loading_image is missing, id stays R.id.iv_loading_image and tv_loading_text is never
    // searched.
    missingId: {
      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ViewPennyLoaderBinding((ConstraintLayout) rootView, ivLoadingImage, tvLoadingText);
    }
    // Turning the id into its resource name makes the message readable, for example
    // package:id/tv_loading_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
