package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

/**
 * Holds the views of view_stitching_lens.
 */
public final class ViewStitchingLensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreviewStitching;

  @NonNull
  public final ScrollView rlPreviewStitching;

  @NonNull
  public final RelativeLayout rlStitching;

  private ViewStitchingLensBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreviewStitching, @NonNull ScrollView rlPreviewStitching, @NonNull RelativeLayout rlStitching) {
    this.rootView = rootView;
    this.ivPreviewStitching = ivPreviewStitching;
    this.rlPreviewStitching = rlPreviewStitching;
    this.rlStitching = rlStitching;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStitchingLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStitchingLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stitching_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStitchingLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_preview_stitching;
      ImageView ivPreviewStitching = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewStitching == null) {
        break missingId;
      }

      id = R.id.rl_preview_stitching;
      ScrollView rlPreviewStitching = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewStitching == null) {
        break missingId;
      }

      id = R.id.rl_stitching;
      RelativeLayout rlStitching = ViewBindings.findChildViewById(rootView, id);
      if (rlStitching == null) {
        break missingId;
      }

      return new ViewStitchingLensBinding((FrameLayout) rootView, ivPreviewStitching, rlPreviewStitching, rlStitching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
