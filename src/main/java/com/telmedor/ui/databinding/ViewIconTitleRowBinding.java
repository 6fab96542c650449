/*
 * Wraps a view_icon_title_row tree rooted in a ConstraintLayout and exposes its caret (a
 * LoadingIndicatorImageView), icon, separator and title. Callers either inflate a fresh tree,
 * optionally adding it to a parent, or pass an existing root to bind. Either way, bind resolves
 * the four children in a fixed order and fails on the first one that is absent.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.LoadingIndicatorImageView;

public final class ViewIconTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingIndicatorImageView rowCaret;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView rowTitle;

  private ViewIconTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingIndicatorImageView rowCaret, @NonNull ImageView rowIcon,
      @NonNull View rowSeparator, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.rowCaret = rowCaret;
    this.rowIcon = rowIcon;
    this.rowSeparator = rowSeparator;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can generate matching layout params; attachment
    // happens below, so the root is added exactly once.
    View root = inflater.inflate(R.layout.view_icon_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconTitleRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run caret, icon, separator, title. The id variable records which view was being
    // sought when a break leaves the block, and that id's full resource name goes into the
    // NullPointerException message.
    missingId: {
      id = R.id.rowCaret;
      LoadingIndicatorImageView rowCaret = ViewBindings.findChildViewById(rootView, id);
      if (rowCaret == null) {
        break missingId;
      }

      id = R.id.rowIcon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise the cast throws before any holder is
      // built.
      return new ViewIconTitleRowBinding((ConstraintLayout) rootView, rowCaret, rowIcon,
          rowSeparator, rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
