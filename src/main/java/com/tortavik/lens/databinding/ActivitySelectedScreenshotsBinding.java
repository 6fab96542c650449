/*
 * Maps the activity_selected_screenshots layout onto typed fields: a CoordinatorLayout root with a
 * LinearLayout container, a LoadingIndicator, a FrameLayout, a StoppableScrollView and a
 * MaterialToolbar. Both inflate overloads create the tree and hand it to bind. bind finds each
 * required child by id and returns a binding only when all five exist; otherwise it throws an
 * exception naming the first missing view.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.tortavik.lens.R;
import com.tortavik.lens.screenshots.StoppableScrollView;

public final class ActivitySelectedScreenshotsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingIndicator indicator;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final StoppableScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances are created only through bind after all five views were found.
   */
  private ActivitySelectedScreenshotsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull LoadingIndicator indicator,
      @NonNull FrameLayout progress, @NonNull StoppableScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.progress = progress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so parent can still supply layout params, and the root is added
    // only when asked; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selected_screenshots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedScreenshotsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are checked in the order container, indicator, progress, scroll_view, toolbar, so when
    // several are absent the exception names the earliest. A null lookup breaks out of this block
    // past the return.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.scroll_view;
      StoppableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ActivitySelectedScreenshotsBinding((CoordinatorLayout) rootView, container,
          indicator, progress, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
