/*
 * Binds the fragment_taxes_webview layout, whose root is a FrameLayout. inflate builds the tree
 * and passes its root to bind. bind resolves three required descendants: awbContainer, an
 * ImageView and a nested FrameLayout. It throws with the name of the first one missing.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.AuthenticatedWebView;
import com.telmedor.money.neo.R;

/**
 * Unlike the other bindings here, the root and getRoot are typed as FrameLayout, not
 * ConstraintLayout.
 */
public final class FragmentTaxesWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AuthenticatedWebView awbContainer;

  @NonNull
  public final ImageView ivLoadingImage;

  /**
   * A FrameLayout below the root, found by ID. It is a different object from rootView.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  private FragmentTaxesWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull AuthenticatedWebView awbContainer, @NonNull ImageView ivLoadingImage,
      @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.awbContainer = awbContainer;
    this.ivLoadingImage = ivLoadingImage;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxesWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxesWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout root, which is what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_taxes_webview, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxesWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a null result leaves the missing view's ID for the
      // error message.
      id = R.id.awb_container;
      AuthenticatedWebView awbContainer = ViewBindings.findChildViewById(rootView, id);
      if (awbContainer == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      // Searched among the descendants of rootView, so the root FrameLayout cannot satisfy this ID
      // on its own.
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Succeeds only with a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentTaxesWebviewBinding((FrameLayout) rootView, awbContainer, ivLoadingImage,
          loadingLayout);
    }
    // Reports one ID: if iv_loading_image and loading_layout are both missing, only
    // iv_loading_image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
