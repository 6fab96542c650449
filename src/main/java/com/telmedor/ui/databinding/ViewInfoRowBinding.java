/*
 * Binds the view_info_row layout, a ConstraintLayout carrying a separator plus title and
 * description text views. bind treats the root as the container and then checks the three
 * children, so a holder exists only when every one of them is found.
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

public final class ViewInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View rowSeparator,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rowSeparator = rowSeparator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching below instead of through the inflater keeps the returned view as the inflated row
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer is the root itself cast to ConstraintLayout, so clContainer and getRoot()
      // return the same object; a root of another type throws ClassCastException here, before any
      // id check.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a failed lookup leaves id at the missing view;
      // e.g. a layout lacking tv_description reports that name even though rowSeparator was found.
      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewInfoRowBinding((ConstraintLayout) rootView, clContainer, rowSeparator,
          tvDescription, tvTitle);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
