/*
 * Binds the fragment_profile_terms layout, exposing its root ConstraintLayout, an ImageView and a
 * RecyclerView. inflate passes the new tree to bind, which looks up both children in order and
 * builds the holder only when both exist.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;

public final class FragmentProfileTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final RecyclerView rvTermsDocs;

  private FragmentProfileTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoadingImage, @NonNull RecyclerView rvTermsDocs) {
    this.rootView = rootView;
    this.ivLoadingImage = ivLoadingImage;
    this.rvTermsDocs = rvTermsDocs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Keeping attachToRoot false makes inflate
    // return the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_terms, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names that view.
    int id;
    missingId: {
      // iv_loading_image is checked before rv_terms_docs, so when both are missing the exception
      // names iv_loading_image.
      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.rv_terms_docs;
      RecyclerView rvTermsDocs = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsDocs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentProfileTermsBinding((ConstraintLayout) rootView, ivLoadingImage,
          rvTermsDocs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
