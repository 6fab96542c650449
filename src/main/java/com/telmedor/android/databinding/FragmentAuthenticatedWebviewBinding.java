/*
 * Binds the fragment_authenticated_webview layout: a ConstraintLayout root containing a
 * ComposeView, a toolbar, a FrameLayout named loadingLayout and an image named ivLoadingImage.
 * Both inflate overloads route through bind, which checks the four required children in turn. It
 * either returns a fully populated binding or throws, naming the first absent id.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class FragmentAuthenticatedWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final GustoToolbar gtbWebviewToolbar;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final FrameLayout loadingLayout;

  private FragmentAuthenticatedWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull GustoToolbar gtbWebviewToolbar,
      @NonNull ImageView ivLoadingImage, @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.gtbWebviewToolbar = gtbWebviewToolbar;
    this.ivLoadingImage = ivLoadingImage;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind always receives the new
    // root, whether or not it was attached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_authenticated_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticatedWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // compose_view is checked first, so if it and any later view are missing, the error names
      // compose_view.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.gtb_webview_toolbar;
      GustoToolbar gtbWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentAuthenticatedWebviewBinding((ConstraintLayout) rootView, composeView,
          gtbWebviewToolbar, ivLoadingImage, loadingLayout);
    }
    // Only a break reaches this point, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
