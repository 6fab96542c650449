/*
 * Binds the view_merged_clickable_row layout by inflating its content into a parent the caller
 * supplies and binding against that parent. As a result getRoot returns the caller's own
 * container. bind resolves five required children, one of them a LoadingIndicatorImageView, and
 * throws on the first one it cannot find.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.LoadingIndicatorImageView;

public final class ViewMergedClickableRowBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, not a view owned by this
   * layout; no cast is made.
   */
  @NonNull
  private final View rootView;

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

  private ViewMergedClickableRowBinding(@NonNull View rootView, @NonNull TextView ctaLabel,
      @NonNull TextView descriptionLabel, @NonNull LoadingIndicatorImageView rowCaret,
      @NonNull View rowSeparator, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.ctaLabel = ctaLabel;
    this.descriptionLabel = descriptionLabel;
    this.rowCaret = rowCaret;
    this.rowSeparator = rowSeparator;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMergedClickableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check stops a null parent before it reaches the inflater, failing with the message
    // "parent" instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become part of parent's
    // hierarchy.
    inflater.inflate(R.layout.view_merged_clickable_row, parent);
    // Lookups therefore run over everything under parent, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewMergedClickableRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a missing rowCaret is reported as rowCaret, and rowSeparator
    // and titleLabel go unchecked.
    missingId: {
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

      return new ViewMergedClickableRowBinding(rootView, ctaLabel, descriptionLabel, rowCaret,
          rowSeparator, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
