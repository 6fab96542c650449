/*
 * Binds the views of the dialog_fragment_check_corners_detection_lens layout to public fields: two
 * text views, the CoordinatorLayout root and one AppCompatButton. Either inflate overload creates
 * the tree and passes its root to bind. bind finds the three children by id, takes the root by
 * cast and builds the binding. If a child is missing, a NullPointerException names it instead.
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

public final class DialogFragmentCheckCornersDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView checkCornersDetectedText;

  @NonNull
  public final TextView checkCornersDetectedTextSubtitle;

  /**
   * Not a child: bind stores the root itself here, so it equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentCheckCornersDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView checkCornersDetectedText,
      @NonNull TextView checkCornersDetectedTextSubtitle,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.checkCornersDetectedText = checkCornersDetectedText;
    this.checkCornersDetectedTextSubtitle = checkCornersDetectedTextSubtitle;
    this.dialogViewLayout = dialogViewLayout;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckCornersDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckCornersDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. With attachToParent true, addView is called on
    // parent, so it must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_check_corners_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckCornersDetectionLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so with both text views absent only
      // check_corners_detected_text is reported.
      id = R.id.check_corners_detected_text;
      TextView checkCornersDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (checkCornersDetectedText == null) {
        break missingId;
      }

      id = R.id.check_corners_detected_text_subtitle;
      TextView checkCornersDetectedTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkCornersDetectedTextSubtitle == null) {
        break missingId;
      }

      // The cast sits after the two text lookups, so a missing text view is reported before a
      // non-CoordinatorLayout root would throw ClassCastException.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentCheckCornersDetectionLensBinding((CoordinatorLayout) rootView,
          checkCornersDetectedText, checkCornersDetectedTextSubtitle, dialogViewLayout, tryAgain);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
