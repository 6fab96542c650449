/*
 * Binds a two-button confirmation layout: a CoordinatorLayout root holding a message text view and
 * yes and no buttons. Both inflate methods delegate to bind, which looks up each child by ID in a
 * fixed order and throws naming the first absent one. A returned binding therefore has every
 * public field set.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class DialogFragmentPrescriptionBoxDetectionLensBinding implements ViewBinding {
  /**
   * Returned by getRoot; the binding keeps no state beyond these final references.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout as rootView, not a nested child.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final AppCompatButton noButton;

  @NonNull
  public final TextView prescriptionBoxDetectedText;

  @NonNull
  public final AppCompatButton yesButton;

  private DialogFragmentPrescriptionBoxDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton noButton,
      @NonNull TextView prescriptionBoxDetectedText, @NonNull AppCompatButton yesButton) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.noButton = noButton;
    this.prescriptionBoxDetectedText = prescriptionBoxDetectedText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrescriptionBoxDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrescriptionBoxDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done by hand below, so a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_prescription_box_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrescriptionBoxDetectionLensBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      // Lookups run no_button, then the text, then yes_button; if both buttons are missing the
      // error names no_button, because the block is left at the first null.
      id = R.id.no_button;
      AppCompatButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.prescription_box_detected_text;
      TextView prescriptionBoxDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBoxDetectedText == null) {
        break missingId;
      }

      id = R.id.yes_button;
      AppCompatButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new DialogFragmentPrescriptionBoxDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, noButton, prescriptionBoxDetectedText, yesButton);
    }
    // Reached only through a break, so id holds the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
