/*
 * Wraps the view_row_dashed_small layout, with a ConstraintLayout root and four required children.
 * bind casts the root once up front and stores it twice, as the private root and as the public
 * container field, so container and getRoot() are the same object. The other children are found by
 * id in a fixed order, and the first one missing ends bind with a NullPointerException.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewRowDashedSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind sets it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LinearLayout labelWrapper;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView titleLabel;

  private ViewRowDashedSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionLabel,
      @NonNull LinearLayout labelWrapper, @NonNull View rowSeparator,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionLabel = descriptionLabel;
    this.labelWrapper = labelWrapper;
    this.rowSeparator = rowSeparator;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowDashedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowDashedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root, which is what bind must receive.
    View root = inflater.inflate(R.layout.view_row_dashed_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowDashedSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before a missing id can be reported.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.labelWrapper;
      LinearLayout labelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (labelWrapper == null) {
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

      // rootView is cast a second time here; this cast can only run after the earlier cast of the
      // same reference has succeeded.
      return new ViewRowDashedSmallBinding((ConstraintLayout) rootView, container, descriptionLabel,
          labelWrapper, rowSeparator, titleLabel);
    }
    // For example, a row that has descriptionLabel and labelWrapper but lacks rowSeparator reports
    // rowSeparator, and titleLabel is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
