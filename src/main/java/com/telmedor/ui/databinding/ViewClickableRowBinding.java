/*
 * Keeps typed references to the labels, caret and separator of the view_clickable_row layout. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and hand the root
 * to bind. bind fetches the five required children by id in order and throws on the first one that
 * is absent. The root is reused as clContainer, so it must be a ConstraintLayout.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.LoadingIndicatorImageView;

public final class ViewClickableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView ctaLabel;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LoadingIndicatorImageView rowCaret;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView titleLabel;

  private ViewClickableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView ctaLabel,
      @NonNull TextView descriptionLabel, @NonNull LoadingIndicatorImageView rowCaret,
      @NonNull View rowSeparator, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ctaLabel = ctaLabel;
    this.descriptionLabel = descriptionLabel;
    this.rowCaret = rowCaret;
    this.rowSeparator = rowSeparator;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned row is free-standing and the
    // caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClickableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the row itself; attachment, when requested, is done by
    // addView on the next lines.
    View root = inflater.inflate(R.layout.view_clickable_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClickableRowBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException before any lookup when the root is not a ConstraintLayout.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.ctaLabel;
      // Returns null when no view under rootView carries this id, which triggers the break below.
      TextView ctaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.rowCaret;
      LoadingIndicatorImageView rowCaret = ViewBindings.findChildViewById(rootView, id);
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

      return new ViewClickableRowBinding((ConstraintLayout) rootView, clContainer, ctaLabel,
          descriptionLabel, rowCaret, rowSeparator, titleLabel);
    }
    // id still holds the value set just before the failed lookup, so this names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
