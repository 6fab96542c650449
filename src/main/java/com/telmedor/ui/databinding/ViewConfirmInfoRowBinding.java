/*
 * Exposes typed references to the icon button, title, description and separator of
 * view_confirm_info_row. Both inflate overloads inflate the layout without attaching, optionally
 * add it to parent and call bind. bind looks up the four required children by id and throws,
 * naming the first one that is absent. The ConstraintLayout root also serves as clContainer.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewConfirmInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself, not a child; bind hands the same cast view in for both rootView and
   * this field.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageButton ibIcon;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewConfirmInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageButton ibIcon,
      @NonNull View rowSeparator, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ibIcon = ibIcon;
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
  public static ViewConfirmInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_confirm_info_row, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of through inflate so the method returns the row, not
      // parent; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmInfoRowBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
    // before ib_icon is even checked.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;
    int id;
    // Lookups run in the order ib_icon, rowSeparator, tv_description, tv_title; the first null one
    // decides which id the exception names.
    missingId: {
      id = R.id.ib_icon;
      ImageButton ibIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibIcon == null) {
        break missingId;
      }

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

      return new ViewConfirmInfoRowBinding((ConstraintLayout) rootView, clContainer, ibIcon,
          rowSeparator, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
