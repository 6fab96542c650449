/*
 * Wraps view_document_field_status, whose LinearLayout root is also exposed as
 * documentFieldStatusContainer; bind looks up no children.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavik.lens.R;

public final class ViewDocumentFieldStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, produced by the single cast in bind.
   */
  @NonNull
  public final LinearLayout documentFieldStatusContainer;

  private ViewDocumentFieldStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentFieldStatusContainer) {
    this.rootView = rootView;
    this.documentFieldStatusContainer = documentFieldStatusContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentFieldStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentFieldStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_document_field_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentFieldStatusBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast. A non-null root that is not a LinearLayout throws
    // ClassCastException at the next step.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout documentFieldStatusContainer = (LinearLayout) rootView;

    // Both arguments are the same cast root.
    return new ViewDocumentFieldStatusBinding((LinearLayout) rootView,
        documentFieldStatusContainer);
  }
}
