/*
 * Wraps list_item_photo_lens: a FrameLayout root, exposed again as contentFrame, that holds a
 * pinch-zoom image view and a VideoView. bind casts the root, looks up img_photo and then
 * video_view beneath it, and throws naming the first absent id. Both inflate overloads funnel into
 * bind.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.pinchview.ImageViewPinchZoom;

public final class ListItemPhotoLensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, which getRoot also returns.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The lookup in bind returns an unchecked generic type, so the layout must declare
   * ImageViewPinchZoom under img_photo or the assignment there throws ClassCastException.
   */
  @NonNull
  public final ImageViewPinchZoom imgPhoto;

  @NonNull
  public final VideoView videoView;

  private ListItemPhotoLensBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageViewPinchZoom imgPhoto,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imgPhoto = imgPhoto;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself, which bind requires;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.list_item_photo_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoLensBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.img_photo;
      ImageViewPinchZoom imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ListItemPhotoLensBinding((FrameLayout) rootView, contentFrame, imgPhoto, videoView
          );
    }
    // Reached only through a break, with id naming the lookup that failed. For example, this is
    // video_view when img_photo was found but video_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
