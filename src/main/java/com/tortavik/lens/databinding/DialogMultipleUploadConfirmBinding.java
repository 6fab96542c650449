/*
 * Provides typed references to a multiple-upload confirmation layout: a CoordinatorLayout root, a
 * message text view and yes and no buttons. inflate creates the view tree and passes it to bind,
 * which confirms each required child in turn and builds the binding only once all are present. A
 * missing child makes bind throw a NullPointerException carrying its resource name instead of
 * returning a partial binding.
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

public final class DialogMultipleUploadConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  /**
   * Looked up by the same id name, document_detected_text, that the LCD detection layout binds;
   * each binding resolves it within its own root.
   */
  @NonNull
  public final TextView documentDetectedText;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatButton yes;

  private DialogMultipleUploadConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView documentDetectedText,
      @NonNull AppCompatButton no, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.documentDetectedText = documentDetectedText;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleUploadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multiple_upload_confirm, parent, false);
    // A true attachToParent adds the root only after inflation; with a null parent this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleUploadConfirmBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Cast of the root to CoordinatorLayout; the same reference becomes both rootView and
      // dialogViewLayout.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.document_detected_text;
      TextView documentDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (documentDetectedText == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field of the result is null.
      return new DialogMultipleUploadConfirmBinding((CoordinatorLayout) rootView, dialogViewLayout,
          documentDetectedText, no, yes);
    }
    // If only yes is missing, id still holds R.id.yes here and the message ends with id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
