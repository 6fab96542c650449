/*
 * Holds the views of the dialog_fragment_face_detection_lens layout: one text view and one
 * try_again button. Inflation in either inflate overload ends in bind. bind finds the two children
 * by id and returns the holder, or throws naming the first that is absent.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class DialogFragmentFaceDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, taken from casting the root.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView faceDetectedText;

  /**
   * Typed as a plain Button, so any Button subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final Button tryAgain;

  private DialogFragmentFaceDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView faceDetectedText,
      @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.faceDetectedText = faceDetectedText;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFaceDetectionLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFaceDetectionLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; a true attachToParent adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_face_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFaceDetectionLensBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The root is cast first, so a non-CoordinatorLayout root throws ClassCastException. Otherwise
    // face_detected_text is checked before try_again, and the first absent one is reported.
    missingId: {
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.face_detected_text;
      TextView faceDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedText == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentFaceDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, faceDetectedText, tryAgain);
    }
    // id holds the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
