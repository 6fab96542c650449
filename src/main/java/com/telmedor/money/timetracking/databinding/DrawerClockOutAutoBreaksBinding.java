/*
 * Binds R.layout.drawer_clock_out_auto_breaks to a ConstraintLayout root and one required
 * ComposeView. Its id, R.id.drawerComposeContent, is the same name DrawerBreakPickerBinding uses,
 * so each binding resolves it within the layout it was given. inflate hands the new root to bind,
 * which throws naming the id if the view is missing.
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

public final class DrawerClockOutAutoBreaksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ComposeView itself; this class sets no content on it.
   */
  @NonNull
  public final ComposeView drawerComposeContent;

  private DrawerClockOutAutoBreaksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView drawerComposeContent) {
    this.rootView = rootView;
    this.drawerComposeContent = drawerComposeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerClockOutAutoBreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the one-argument overload always passes
   * null and false.
   */
  @NonNull
  public static DrawerClockOutAutoBreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_clock_out_auto_breaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerClockOutAutoBreaksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerComposeContent;
      ComposeView drawerComposeContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerComposeContent == null) {
        break missingId;
      }

      return new DrawerClockOutAutoBreaksBinding((ConstraintLayout) rootView, drawerComposeContent);
    }
    // With a single lookup, a failure here always names drawerComposeContent in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
