/*
 * Binds the drawer_raw_text_only layout, a ConstraintLayout root holding one required text view,
 * rawContent; both inflate overloads end in bind, which fails fast if that view is absent.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class DrawerRawTextOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rawContent;

  private DrawerRawTextOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rawContent) {
    this.rootView = rootView;
    this.rawContent = rawContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRawTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRawTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_raw_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRawTextOnlyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean rawContent is missing, so the error always
    // names that id.
    missingId: {
      id = R.id.rawContent;
      TextView rawContent = ViewBindings.findChildViewById(rootView, id);
      if (rawContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DrawerRawTextOnlyBinding((ConstraintLayout) rootView, rawContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
