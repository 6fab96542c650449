/*
 * Binds a drop-down item layout whose root is itself a single TextView, so no child lookups are
 * needed. inflate creates the view, optionally adds it to a parent, and passes it to bind, which
 * casts it and wraps it.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmedor.ui.R;

public final class DropDownItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DropDownItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_down_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownItemLayoutBinding bind(@NonNull View rootView) {
    // This binding has no child lookups, so the explicit null check is the only validation before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a TextView; another type would throw
    // ClassCastException.
    return new DropDownItemLayoutBinding((TextView) rootView);
  }
}
