/*
 * Binds a value-proposition row made of a check ImageView plus a headline TextView and a details
 * TextView. The inflate overloads build the row from its layout and pass the root to bind. bind
 * finds each child by ID and throws NullPointerException with the first missing resource name if
 * any lookup returns null. Only a complete set of views yields a binding.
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

public final class ViewValuePropRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final TextView tvValueProp;

  @NonNull
  public final TextView tvValuePropDetails;

  private ViewValuePropRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icCheck,
      @NonNull TextView tvValueProp, @NonNull TextView tvValuePropDetails) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.tvValueProp = tvValueProp;
    this.tvValuePropDetails = tvValuePropDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValuePropRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValuePropRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to compute layout params; the explicit addView below attaches the
    // root, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_value_prop_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValuePropRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // ic_check is checked first, so it is the one reported when it and later views are both
      // missing.
      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.tv_value_prop;
      TextView tvValueProp = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProp == null) {
        break missingId;
      }

      id = R.id.tv_value_prop_details;
      TextView tvValuePropDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePropDetails == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so a wrong root type surfaces as
      // ClassCastException only when all three children exist.
      return new ViewValuePropRowBinding((ConstraintLayout) rootView, icCheck, tvValueProp,
          tvValuePropDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
