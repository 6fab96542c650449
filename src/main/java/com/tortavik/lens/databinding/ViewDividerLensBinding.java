/*
 * Wraps view_divider_lens, a layout whose only exposed view is its root; no children are looked
 * up.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavik.lens.R;

public final class ViewDividerLensBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerLensBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means root is the layout's top view, which bind stores as given, whatever
    // its type.
    View root = inflater.inflate(R.layout.view_divider_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerLensBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: any non-null View is accepted, with no cast and no id
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerLensBinding(rootView);
  }
}
