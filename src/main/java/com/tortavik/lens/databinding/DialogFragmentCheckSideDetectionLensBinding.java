/*
 * Holds the views of the dialog_fragment_check_side_detection_lens layout: a title text, a
 * subtitle text and a single try_again button. Either inflate overload ends in bind, which looks
 * up each required child by id and returns the holder. If a child cannot be found, bind throws a
 * NullPointerException naming the first one missing.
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

public final class DialogFragmentCheckSideDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView checkSideDetectedText;

  @NonNull
  public final TextView checkSideDetectedTextSubtitle;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentCheckSideDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView checkSideDetectedText,
      @NonNull TextView checkSideDetectedTextSubtitle,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.checkSideDetectedText = checkSideDetectedText;
    this.checkSideDetectedTextSubtitle = checkSideDetectedTextSubtitle;
    this.dialogViewLayout = dialogViewLayout;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckSideDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckSideDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned root is the layout itself. The parent
    // only supplies layout params, and the manual addView needs it non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_fragment_check_side_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckSideDetectionLensBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Both text views are looked up before the root is cast. So on a root that is not a
    // CoordinatorLayout, a missing text view is reported as a NullPointerException rather than a
    // ClassCastException.
    missingId: {
      id = R.id.check_side_detected_text;
      TextView checkSideDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (checkSideDetectedText == null) {
        break missingId;
      }

      id = R.id.check_side_detected_text_subtitle;
      TextView checkSideDetectedTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkSideDetectedTextSubtitle == null) {
        break missingId;
      }

      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentCheckSideDetectionLensBinding((CoordinatorLayout) rootView,
          checkSideDetectedText, checkSideDetectedTextSubtitle, dialogViewLayout, tryAgain);
    }
    // Resolves the failing id to its package:type/entry resource name for the message; for
    // example, a layout without try_again yields a name ending in id/try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
