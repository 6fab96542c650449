/*
 * Binds the activity_gallery_lens layout to typed fields: the CoordinatorLayout root, a
 * LoadingIndicator and two FrameLayouts. The inflate overloads create the view tree and route it
 * to bind. bind looks up each required child by id and returns a binding only when all are
 * present; otherwise it throws an exception naming the first absent view.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.tortavik.lens.R;

public final class ActivityGalleryLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingIndicator indicator;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final FrameLayout tortavikLensLytContent;

  /**
   * Private, so every instance comes from bind with all views already confirmed non-null.
   */
  private ActivityGalleryLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingIndicator indicator, @NonNull FrameLayout progress,
      @NonNull FrameLayout tortavikLensLytContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.progress = progress;
    this.tortavikLensLytContent = tortavikLensLytContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryLensBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can supply layout params, then added only on
    // request; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryLensBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block on a null lookup bypasses the return and leaves id set to
    // the view that was not found.
    missingId: {
      id = R.id.indicator;
      LoadingIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tortavik_lens_lyt_content;
      FrameLayout tortavikLensLytContent = ViewBindings.findChildViewById(rootView, id);
      if (tortavikLensLytContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a CoordinatorLayout.
      return new ActivityGalleryLensBinding((CoordinatorLayout) rootView, indicator, progress,
          tortavikLensLytContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
