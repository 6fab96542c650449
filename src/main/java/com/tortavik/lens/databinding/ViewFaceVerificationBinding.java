/*
 * Binds view_face_verification, a ConstraintLayout holding the project's bounding-box overlay,
 * circle cutout and progress ring views, plus an instruction TextView and a reset ImageButton.
 * Both inflate overloads produce the root and pass it to bind. bind resolves the five views by id
 * in a fixed order beneath the root and constructs the binding only when all are found. A missing
 * view ends bind with a NullPointerException naming the first absent id.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.faceverification.BoundingBoxView;
import com.tortavik.lens.customviews.faceverification.CircleCutoutView;
import com.tortavik.lens.customviews.faceverification.ProgressRingView;

public final class ViewFaceVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoundingBoxView boundingBoxOverlay;

  @NonNull
  public final CircleCutoutView cutoutView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final ProgressRingView progressRingView;

  @NonNull
  public final ImageButton resetButton;

  private ViewFaceVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoundingBoxView boundingBoxOverlay, @NonNull CircleCutoutView cutoutView,
      @NonNull TextView instructionTextView, @NonNull ProgressRingView progressRingView,
      @NonNull ImageButton resetButton) {
    this.rootView = rootView;
    this.boundingBoxOverlay = boundingBoxOverlay;
    this.cutoutView = cutoutView;
    this.instructionTextView = instructionTextView;
    this.progressRingView = progressRingView;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after inflation, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.view_face_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The custom view types come from the unchecked generic return of findChildViewById. A
      // layout view of another class under these ids throws ClassCastException at the assignment,
      // not the missing-view error.
      id = R.id.boundingBoxOverlay;
      BoundingBoxView boundingBoxOverlay = ViewBindings.findChildViewById(rootView, id);
      if (boundingBoxOverlay == null) {
        break missingId;
      }

      id = R.id.cutout_view;
      CircleCutoutView cutoutView = ViewBindings.findChildViewById(rootView, id);
      if (cutoutView == null) {
        break missingId;
      }

      id = R.id.instruction_text_view;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.progress_ring_view;
      ProgressRingView progressRingView = ViewBindings.findChildViewById(rootView, id);
      if (progressRingView == null) {
        break missingId;
      }

      // This is the last check. If only reset_button is absent, the four earlier views are found
      // and discarded and the message names reset_button.
      id = R.id.reset_button;
      ImageButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup has succeeded.
      return new ViewFaceVerificationBinding((ConstraintLayout) rootView, boundingBoxOverlay,
          cutoutView, instructionTextView, progressRingView, resetButton);
    }
    // After a break, id holds whichever lookup returned null, and getResourceName renders it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
