/*
 * Gives typed access to a dialog layout with a title text, a subtitle text and a retry button, all
 * under a CoordinatorLayout root. Inflation and binding are split, so a view inflated elsewhere
 * can go straight to bind; both paths end in the same checks. bind returns a binding only after
 * all three children are found, otherwise it throws with the missing resource name.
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

public final class DialogFragmentScreenshotDetectionLensBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView screenshotDetectedText;

  @NonNull
  public final TextView screenshotDetectedTextSubtitle;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentScreenshotDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView screenshotDetectedText,
      @NonNull TextView screenshotDetectedTextSubtitle, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.screenshotDetectedText = screenshotDetectedText;
    this.screenshotDetectedTextSubtitle = screenshotDetectedTextSubtitle;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScreenshotDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScreenshotDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added after inflation instead,
    // so parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_fragment_screenshot_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScreenshotDetectionLensBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The root itself doubles as dialogViewLayout; a root of another type throws
      // ClassCastException before any child is looked up.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.screenshot_detected_text;
      TextView screenshotDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (screenshotDetectedText == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so after a break id names exactly the child
      // that was not found.
      id = R.id.screenshot_detected_text_subtitle;
      TextView screenshotDetectedTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenshotDetectedTextSubtitle == null) {
        break missingId;
      }

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentScreenshotDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, screenshotDetectedText, screenshotDetectedTextSubtitle, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout missing only the subtitle, the message ends with
    // id/screenshot_detected_text_subtitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
