/*
 * Binds the disputable_section_footer layout, which exposes no child views, so the binding only
 * keeps the inflated root. The root is held as a plain View, so no cast is needed and any view
 * type is accepted.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmedor.money.debit.R;

public final class DisputableSectionFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DisputableSectionFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DisputableSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisputableSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disputable_section_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisputableSectionFooterBinding bind(@NonNull View rootView) {
    // This is bind's sole check: a null root fails at once with a NullPointerException whose
    // message is rootView, instead of yielding a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DisputableSectionFooterBinding(rootView);
  }
}
