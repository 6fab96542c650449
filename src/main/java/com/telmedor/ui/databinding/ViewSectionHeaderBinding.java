/*
 * Wraps the view_section_header layout: a ConstraintLayout root, exposed both through getRoot()
 * and as the public clContainer field, plus an info icon and a label. bind casts the root first,
 * then finds the two children by id and throws on the first one missing.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns it the root itself, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final TextView sectionLabel;

  private ViewSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivInfoIcon,
      @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivInfoIcon = ivInfoIcon;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and leaving attachment to addView keeps the returned
    // view the header root.
    View root = inflater.inflate(R.layout.view_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;
    int id;
    // A root of the wrong type has already thrown ClassCastException by this point. A missing
    // iv_info_icon is reported before sectionLabel is tried.
    missingId: {
      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.sectionLabel;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      return new ViewSectionHeaderBinding((ConstraintLayout) rootView, clContainer, ivInfoIcon,
          sectionLabel);
    }
    // getResourceName yields a package:id/name string, for example one ending in id/sectionLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
