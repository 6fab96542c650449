/*
 * Holds typed references into the view_cta_row layout, whose root must be a ConstraintLayout, with
 * four required children: two divider views, the label and the spinner image. inflate creates the
 * row, optionally adds it to a parent, and delegates to bind. bind checks the children in
 * declaration order and throws a NullPointerException naming the first one that is absent.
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

public final class ViewCtaRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView ctaLabel;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final View topDivider;

  private ViewCtaRowBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView ctaLabel, @NonNull ImageView spinner, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ctaLabel = ctaLabel;
    this.spinner = spinner;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCtaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated row gets no container-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCtaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cta_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCtaRowBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup wins: if both ctaLabel and spinner were missing, only ctaLabel's id
    // would be reported, since the break happens before spinner is searched.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ctaLabel;
      TextView ctaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException, not the missing-view error, if the
      // layout's root is some other type.
      return new ViewCtaRowBinding((ConstraintLayout) rootView, bottomDivider, ctaLabel, spinner,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
