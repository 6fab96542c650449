/*
 * Binds the fragment_finger_crop_lens layout, which includes a CropImageView, an ImageView, a
 * PaintCropView, a save button with its container, and a toolbar. inflate passes the inflated root
 * to bind, which checks eight ids in order and throws on the first one missing. When all are
 * found, the private constructor stores them in final fields, so every field of a returned binding
 * is a real view.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tortavik.lens.R;
import com.tortavik.lens.customviews.fingercropview.PaintCropView;

public final class FragmentFingerCropLensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FrameLayout btnSaveContainer;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * Checked in bind exactly like the library CropImageView above it; both views must exist in the
   * layout for binding to succeed.
   */
  @NonNull
  public final PaintCropView paintCropView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentFingerCropLensBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnSave,
      @NonNull FrameLayout btnSaveContainer, @NonNull CropImageView cropImageView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull PaintCropView paintCropView, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.btnSaveContainer = btnSaveContainer;
    this.cropImageView = cropImageView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.paintCropView = paintCropView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerCropLensBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerCropLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while attachToRoot false keeps root as the inflated view that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_finger_crop_lens, parent, false);
    if (attachToParent) {
      // Calls parent.addView, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerCropLensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each id is stored before its lookup so a break reports the one that failed; for example,
    // with image_container absent, appBarLayout through crop_image_view are found and the message
    // names image_container.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_container;
      FrameLayout btnSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContainer == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.paintCropView;
      PaintCropView paintCropView = ViewBindings.findChildViewById(rootView, id);
      if (paintCropView == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast is the only type check on the root and runs after all eight views were found; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentFingerCropLensBinding((ConstraintLayout) rootView, appBarLayout, btnSave,
          btnSaveContainer, cropImageView, imageContainer, imageView, paintCropView, topAppBar);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
