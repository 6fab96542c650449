/*
 * Binds the footer row layout, a ConstraintLayout root with a single required text view. The
 * inflate overloads create the row and pass it to bind, which resolves tvFooterItem or throws a
 * NullPointerException naming its id.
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

public final class ViewFooterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFooterItem;

  private ViewFooterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFooterItem) {
    this.rootView = rootView;
    this.tvFooterItem = tvFooterItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when requested, happens through addView so
    // the row root is what gets bound.
    View root = inflater.inflate(R.layout.view_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_footer_item;
      TextView tvFooterItem = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, this is the sole way to reach the error path, so its message always
      // names the tv_footer_item id.
      if (tvFooterItem == null) {
        break missingId;
      }

      return new ViewFooterRowBinding((ConstraintLayout) rootView, tvFooterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
