/*
 * Binds the account row layout, giving non-null fields for its caret icon, separator view, header
 * text and split text under a ConstraintLayout root. Inflation always goes through bind, which
 * looks up the four ids in order and throws an exception naming the first one that is missing.
 */
package com.telmedor.paychecksplitter.databinding;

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

import com.telmedor.paychecksplitter.R;

public final class ViewPaycheckSplitterAccountRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaycheckCaret;

  /**
   * Typed as a plain View, so the separator element may be any view subtype.
   */
  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPaycheckSplit;

  /**
   * Private; only bind creates instances.
   */
  private ViewPaycheckSplitterAccountRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaycheckCaret, @NonNull View rowSeparator, @NonNull TextView tvHeader,
      @NonNull TextView tvPaycheckSplit) {
    this.rootView = rootView;
    this.ivPaycheckCaret = ivPaycheckCaret;
    this.rowSeparator = rowSeparator;
    this.tvHeader = tvHeader;
    this.tvPaycheckSplit = tvPaycheckSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaycheckSplitterAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaycheckSplitterAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the row itself; a parent, when given, only shapes the
    // row's layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_paycheck_splitter_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaycheckSplitterAccountRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report which lookup failed,
      // for example naming tv_header when only that view is absent.
      id = R.id.iv_paycheck_caret;
      ImageView ivPaycheckCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivPaycheckCaret == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_paycheck_split;
      TextView tvPaycheckSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycheckSplit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException; the cast
      // runs only after all four views have been found.
      return new ViewPaycheckSplitterAccountRowBinding((ConstraintLayout) rootView,
          ivPaycheckCaret, rowSeparator, tvHeader, tvPaycheckSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
