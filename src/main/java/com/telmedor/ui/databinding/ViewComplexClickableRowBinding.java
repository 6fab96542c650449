/*
 * Holds typed references to the views of view_complex_clickable_row, whose root is a FrameLayout
 * wrapping a separate container ConstraintLayout. inflate builds the layout unattached, adds it to
 * parent on request and calls bind. bind looks up the eight required children by id, in field
 * order, and stops at the first absent one with an exception naming it. The root is cast only when
 * the result is constructed, after every lookup has succeeded.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewComplexClickableRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the rows whose root is their ConstraintLayout, this one is a child found by id under
   * the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ctaLabel;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ImageView rowCaret;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView titleLabel;

  private ViewComplexClickableRowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView ctaLabel,
      @NonNull TextView descriptionLabel, @NonNull ImageView icon, @NonNull LinearLayout llText,
      @NonNull ImageView rowCaret, @NonNull View rowSeparator, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.container = container;
    this.ctaLabel = ctaLabel;
    this.descriptionLabel = descriptionLabel;
    this.icon = icon;
    this.llText = llText;
    this.rowCaret = rowCaret;
    this.rowSeparator = rowSeparator;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComplexClickableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplexClickableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's FrameLayout, not parent.
    View root = inflater.inflate(R.layout.view_complex_clickable_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplexClickableRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips construction and jumps to the throw; id keeps the value of
    // the failed lookup. For example, a missing icon reports icon even though container, ctaLabel
    // and descriptionLabel were found.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctaLabel;
      TextView ctaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rowCaret;
      ImageView rowCaret = ViewBindings.findChildViewById(rootView, id);
      if (rowCaret == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes all lookups and only fails here with
      // ClassCastException.
      return new ViewComplexClickableRowBinding((FrameLayout) rootView, container, ctaLabel,
          descriptionLabel, icon, llText, rowCaret, rowSeparator, titleLabel);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
