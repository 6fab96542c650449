/*
 * inflate builds the layout unattached and, when asked, adds it to the parent itself. bind then
 * looks up the one required child by id and wraps it with the root. A missing child raises
 * NullPointerException naming the id's resource.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

/**
 * Holds the views of activity_tortavik_info_view.
 */
public final class ActivityTortavikInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tortavikLensLayoutContent;

  private ActivityTortavikInfoViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout tortavikLensLayoutContent) {
    this.rootView = rootView;
    this.tortavikLensLayoutContent = tortavikLensLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTortavikInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTortavikInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_tortavik_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTortavikInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the lookup that
    // failed, for the message below.
    missingId: {
      id = R.id.tortavik_lens_layout_content;
      FrameLayout tortavikLensLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (tortavikLensLayoutContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here.
      return new ActivityTortavikInfoViewBinding((LinearLayout) rootView, tortavikLensLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
