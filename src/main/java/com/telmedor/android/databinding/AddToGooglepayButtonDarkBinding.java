/*
 * Binds the add_to_googlepay_button_dark layout, whose only exposed view is its RelativeLayout
 * root. The root is available both through getRoot and the public field rlAddToGooglepayDark.
 * inflate loads the layout and passes it to bind, which performs no child lookups.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmedor.android.R;

public final class AddToGooglepayButtonDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, taken from the root cast rather than from a search.
   */
  @NonNull
  public final RelativeLayout rlAddToGooglepayDark;

  private AddToGooglepayButtonDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAddToGooglepayDark) {
    this.rootView = rootView;
    this.rlAddToGooglepayDark = rlAddToGooglepayDark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGooglepayButtonDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToGooglepayButtonDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_googlepay_button_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToGooglepayButtonDarkBinding bind(@NonNull View rootView) {
    // A null root is rejected here because no child lookup would otherwise surface the problem.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once for this field and once for rootView, so both fields reference
    // the same RelativeLayout.
    RelativeLayout rlAddToGooglepayDark = (RelativeLayout) rootView;

    return new AddToGooglepayButtonDarkBinding((RelativeLayout) rootView, rlAddToGooglepayDark);
  }
}
