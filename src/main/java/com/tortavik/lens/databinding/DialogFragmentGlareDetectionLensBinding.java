/*
 * Holds the views of the dialog_fragment_glare_detection_lens layout: a text view with a subtitle
 * and three buttons, ok_button, try_again and try_again_blur. Both inflate overloads build the
 * tree and hand its root to bind. bind resolves the five children by id in a fixed order and
 * either returns the holder or throws naming the first missing one. bind also works on a tree
 * inflated elsewhere.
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

public final class DialogFragmentGlareDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, produced by the root cast in bind.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView documentDetectedText;

  @NonNull
  public final TextView documentDetectedTextSubtitle;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatButton tryAgain;

  @NonNull
  public final AppCompatButton tryAgainBlur;

  private DialogFragmentGlareDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView documentDetectedText,
      @NonNull TextView documentDetectedTextSubtitle, @NonNull AppCompatButton okButton,
      @NonNull AppCompatButton tryAgain, @NonNull AppCompatButton tryAgainBlur) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.documentDetectedText = documentDetectedText;
    this.documentDetectedTextSubtitle = documentDetectedTextSubtitle;
    this.okButton = okButton;
    this.tryAgain = tryAgain;
    this.tryAgainBlur = tryAgainBlur;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGlareDetectionLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGlareDetectionLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when asked, which needs a non-null
    // parent, and bind still receives the layout root.
    View root = inflater.inflate(R.layout.dialog_fragment_glare_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGlareDetectionLensBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The root cast runs before any lookup, so a non-CoordinatorLayout root throws
    // ClassCastException. Children are then checked text, subtitle, ok, try_again, try_again_blur.
    // If the subtitle and both retry buttons are absent, only document_detected_text_subtitle is
    // reported.
    missingId: {
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.document_detected_text;
      TextView documentDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (documentDetectedText == null) {
        break missingId;
      }

      id = R.id.document_detected_text_subtitle;
      TextView documentDetectedTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (documentDetectedTextSubtitle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.try_again_blur;
      AppCompatButton tryAgainBlur = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBlur == null) {
        break missingId;
      }

      return new DialogFragmentGlareDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, documentDetectedText, documentDetectedTextSubtitle, okButton, tryAgain,
          tryAgainBlur);
    }
    // id keeps the value set just before the failing lookup, and getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
