/*
 * Holds direct references to four views of one layout: a ConstraintLayout root, a Lottie animation
 * view, an AprilWebView and a nested ConstraintLayout container.
 */
package com.jalnobex.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnobex.sdk.helpers.AprilWebView;

public final class AprilWebViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AprilWebView webView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the given views as they are; there is no inflate or bind here, so the caller must find
   * the views itself.
   */
  public AprilWebViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AprilWebView webView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.webView = webView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root passed to the constructor.
    return rootView;
  }
}
