/*
 * Binds a row layout holding a title label, a description label, a label wrapper and a separator,
 * and exposes each as a typed, non-null field. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child by ID and throws if any is absent. The root itself serves as both rootView
 * and container.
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

public final class ViewSimpleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ViewSimpleRowBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSimpleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params during inflation, while attachment
    // is done explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_simple_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The root is cast to ConstraintLayout, so any other root type fails with ClassCastException
      // before any child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        // Checks run in declaration order, so if both descriptionLabel and titleLabel are missing,
        // the reported ID is descriptionLabel.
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

      return new ViewSimpleRowBinding((ConstraintLayout) rootView, container, descriptionLabel,
          labelWrapper, rowSeparator, titleLabel);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
