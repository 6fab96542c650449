/*
 * Binds the view_label_info_row layout, a ConstraintLayout row with a caret image, label, info and
 * footer text views, and a separator. Both inflate paths end in bind. bind also accepts a root
 * that was inflated by other means, provided every child id is present under it.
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

public final class ViewLabelInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowCaret;

  @NonNull
  public final TextView rowFooter;

  @NonNull
  public final TextView rowInfo;

  @NonNull
  public final TextView rowLabel;

  @NonNull
  public final View rowSeparator;

  private ViewLabelInfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rowCaret,
      @NonNull TextView rowFooter, @NonNull TextView rowInfo, @NonNull TextView rowLabel,
      @NonNull View rowSeparator) {
    this.rootView = rootView;
    this.rowCaret = rowCaret;
    this.rowFooter = rowFooter;
    this.rowInfo = rowInfo;
    this.rowLabel = rowLabel;
    this.rowSeparator = rowSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the row's own root while
    // letting the parent shape its layout params; attaching, if asked for, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_label_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go caret, footer, info, label, separator. The first null ends the block, and id, set
    // just before that lookup, becomes the resource name in the message.
    missingId: {
      id = R.id.rowCaret;
      ImageView rowCaret = ViewBindings.findChildViewById(rootView, id);
      if (rowCaret == null) {
        break missingId;
      }

      id = R.id.rowFooter;
      TextView rowFooter = ViewBindings.findChildViewById(rootView, id);
      if (rowFooter == null) {
        break missingId;
      }

      id = R.id.rowInfo;
      TextView rowInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowInfo == null) {
        break missingId;
      }

      id = R.id.rowLabel;
      TextView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast comes last, after all five children have
      // been found.
      return new ViewLabelInfoRowBinding((ConstraintLayout) rootView, rowCaret, rowFooter, rowInfo,
          rowLabel, rowSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
