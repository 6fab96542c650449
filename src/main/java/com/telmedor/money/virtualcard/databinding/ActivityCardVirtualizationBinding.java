package com.telmedor.money.virtualcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telmedor.money.virtualcard.R;

/**
 * A view binding class for the layout named {@code activity_card_virtualization}.
 */
public final class ActivityCardVirtualizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCardVirtualizationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   */
  @NonNull
  public static ActivityCardVirtualizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if {@code attachToParent} is true, adds it to {@code parent}.
   */
  @NonNull
  public static ActivityCardVirtualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params. The call then returns the
    // inflated root itself rather than parent, which is what bind() needs.
    View root = inflater.inflate(R.layout.activity_card_virtualization, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps the given root view; throws a NullPointerException if it is null.
   */
  @NonNull
  public static ActivityCardVirtualizationBinding bind(@NonNull View rootView) {
    // This check is kept despite @NonNull, because the annotation is not enforced at run time for
    // Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child views to look up. The only failure left is a ClassCastException if
    // the root is not a ConstraintLayout.
    return new ActivityCardVirtualizationBinding((ConstraintLayout) rootView);
  }
}
