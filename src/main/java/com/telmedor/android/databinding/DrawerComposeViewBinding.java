/*
 * Wraps the drawer_compose_view layout, exposing its ConstraintLayout root and the ComposeView
 * with id cv_content_wrapper. inflate loads the layout without attaching, optionally adds it to
 * the parent, and passes it to bind. bind finds the single ComposeView, or throws an exception
 * naming the missing id.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class DrawerComposeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvContentWrapper;

  private DrawerComposeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvContentWrapper) {
    this.rootView = rootView;
    this.cvContentWrapper = cvContentWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root and not the parent, which bind depends on.
    View root = inflater.inflate(R.layout.drawer_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerComposeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cv_content_wrapper;
      // A single lookup, so any failure reports cv_content_wrapper.
      ComposeView cvContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cvContentWrapper == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new DrawerComposeViewBinding((ConstraintLayout) rootView, cvContentWrapper);
    }
    // Converts the missing id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
