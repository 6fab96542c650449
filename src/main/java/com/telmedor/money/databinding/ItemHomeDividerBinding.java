/*
 * Binds the item_home_divider layout, whose root view is itself the divider, so the binding holds
 * the same view object in both rootView and divider.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmedor.money.R;

public final class ItemHomeDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private ItemHomeDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind then uses as the
    // divider.
    View root = inflater.inflate(R.layout.item_home_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDividerBinding bind(@NonNull View rootView) {
    // Only a null argument is rejected. No child lookup or cast is needed because both fields are
    // typed as View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider is the root itself, not a child, so no id lookup can fail here.
    View divider = rootView;

    return new ItemHomeDividerBinding(rootView, divider);
  }
}
