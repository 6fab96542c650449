/*
 * Binds the fragment_account_detail_common layout, whose root is a NestedScrollView holding an
 * account container, an icon, title and subtitle text views, a loading image and the RecyclerView
 * rvAccountInfo. The inflate overloads create the tree and pass it to bind. bind resolves the six
 * required children in a fixed order and builds the binding only when all of them are present. The
 * fields are final and set once in the private constructor, so each binding is tied to a single
 * inflated tree.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class FragmentAccountDetailCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, so callers can use scrolling methods without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAccountContainer;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final RecyclerView rvAccountInfo;

  @NonNull
  public final TextView tvAccountSubtitle;

  @NonNull
  public final TextView tvAccountTitle;

  private FragmentAccountDetailCommonBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAccountContainer, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivLoadingImage, @NonNull RecyclerView rvAccountInfo,
      @NonNull TextView tvAccountSubtitle, @NonNull TextView tvAccountTitle) {
    this.rootView = rootView;
    this.clAccountContainer = clAccountContainer;
    this.ivAccountIcon = ivAccountIcon;
    this.ivLoadingImage = ivLoadingImage;
    this.rvAccountInfo = rvAccountInfo;
    this.tvAccountSubtitle = tvAccountSubtitle;
    this.tvAccountTitle = tvAccountTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams; when attachToParent
    // is true, the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_detail_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order; if both iv_loading_image and tv_account_title were
      // absent, the exception would name iv_loading_image because it is checked first.
      id = R.id.cl_account_container;
      ConstraintLayout clAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAccountContainer == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.rv_account_info;
      RecyclerView rvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_account_subtitle;
      TextView tvAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView, else
      // ClassCastException is thrown.
      return new FragmentAccountDetailCommonBinding((NestedScrollView) rootView, clAccountContainer,
          ivAccountIcon, ivLoadingImage, rvAccountInfo, tvAccountSubtitle, tvAccountTitle);
    }
    // getResourceName turns the stored int id back into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
