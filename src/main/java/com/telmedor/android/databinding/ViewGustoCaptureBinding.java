/*
 * Binds the camera capture layout: a capture button, a preview image, a success image, an
 * instructions text, an overlay view and a camera PreviewView. inflate builds the tree from the
 * layout resource and gives the root to bind. bind locates each of the six children beneath that
 * root in turn and constructs the holder only when every one is found. A missing child raises a
 * NullPointerException that names the id being looked up at the time.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class ViewGustoCaptureBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCapture;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final View vOverlay;

  /**
   * The camera preview surface from the CameraX view library. It is resolved like the other
   * children and is non-null once bind has returned.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ViewGustoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCapture, @NonNull ImageView ivPreview, @NonNull ImageView ivSuccess,
      @NonNull TextView tvInstructions, @NonNull View vOverlay, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.ibCapture = ibCapture;
    this.ivPreview = ivPreview;
    this.ivSuccess = ivSuccess;
    this.tvInstructions = tvInstructions;
    this.vOverlay = vOverlay;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGustoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are ignored
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGustoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. attachToRoot is false, so inflate returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_gusto_capture, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGustoCaptureBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The checks run from ib_capture through viewFinder. If only viewFinder is absent, the first
    // five succeed and id holds R.id.viewFinder at the break.
    missingId: {
      id = R.id.ib_capture;
      ImageButton ibCapture = ViewBindings.findChildViewById(rootView, id);
      if (ibCapture == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // The assignment casts to PreviewView, so a view with this id of any other class throws
      // ClassCastException rather than being reported as missing.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are resolved.
      return new ViewGustoCaptureBinding((ConstraintLayout) rootView, ibCapture, ivPreview,
          ivSuccess, tvInstructions, vOverlay, viewFinder);
    }
    // The message carries the resource name in package:id/entry form, such as one ending in
    // id/v_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
