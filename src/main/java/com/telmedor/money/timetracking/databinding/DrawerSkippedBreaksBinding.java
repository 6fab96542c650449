/*
 * Binds R.layout.drawer_skipped_breaks to a ConstraintLayout root and its single required
 * ComposeView. The three static methods form one path (inflate without attaching, optionally add
 * to parent, then bind), so every instance is built by bind after the lookup succeeds.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;

public final class DrawerSkippedBreaksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not given any composable content by this class; it only carries the reference found in the
   * layout.
   */
  @NonNull
  public final ComposeView drawerSkippedBreaksComposeContent;

  private DrawerSkippedBreaksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView drawerSkippedBreaksComposeContent) {
    this.rootView = rootView;
    this.drawerSkippedBreaksComposeContent = drawerSkippedBreaksComposeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSkippedBreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which receives the root through addView.
   */
  @NonNull
  public static DrawerSkippedBreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_skipped_breaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSkippedBreaksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on a break, getResourceName below can turn it into
      // the name shown in the exception.
      id = R.id.drawerSkippedBreaksComposeContent;
      ComposeView drawerSkippedBreaksComposeContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerSkippedBreaksComposeContent == null) {
        break missingId;
      }

      return new DrawerSkippedBreaksBinding((ConstraintLayout) rootView,
          drawerSkippedBreaksComposeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
