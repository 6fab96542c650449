/*
 * Binds the empty-state layout, a LinearLayout root holding an icon, a title and a description.
 * inflate creates the layout, optionally attaches it, and calls bind. bind looks up the three
 * children in the order description, icon, title and throws a NullPointerException naming the
 * first missing one.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Refers to the same object as rootView; bind fills both from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout emptyStateContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull LinearLayout emptyStateContent, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.emptyStateContent = emptyStateContent;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflated root layout params from parent but returns that
    // root, not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This entry is taken from the root itself rather than searched for, so it never triggers
      // the missing-view path. The cast throws ClassCastException, before icon and title are
      // checked, if the root is not a LinearLayout.
      LinearLayout emptyStateContent = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding((LinearLayout) rootView, description, emptyStateContent, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
