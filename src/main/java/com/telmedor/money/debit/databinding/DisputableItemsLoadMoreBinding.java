/*
 * Binds the disputable_items_load_more layout, a ConstraintLayout with an image view and a text
 * view, to typed fields. inflate builds the tree and delegates to bind, which requires both
 * children and throws naming the first absent one.
 */
package com.telmedor.money.debit.databinding;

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

import com.telmedor.money.debit.R;

public final class DisputableItemsLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final TextView tvLoadMore;

  private DisputableItemsLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpinner, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivSpinner = ivSpinner;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisputableItemsLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisputableItemsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it; with
    // false, parent only supplies layout params and may be null.
    View root = inflater.inflate(R.layout.disputable_items_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisputableItemsLoadMoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Order matters for the message: a layout lacking both iv_spinner and tv_load_more reports
    // iv_spinner.
    missingId: {
      id = R.id.iv_spinner;
      ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // Here the root is cast directly; a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new DisputableItemsLoadMoreBinding((ConstraintLayout) rootView, ivSpinner, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
