/*
 * Binds R.layout.drawer_break_too_short, exposing its ConstraintLayout root and the single
 * ComposeView it must contain. The path is inflate without attaching, optionally add to parent,
 * then bind, which throws if the ComposeView id is absent.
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

public final class DrawerBreakTooShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only looked up here; no composable content is set by this class.
   */
  @NonNull
  public final ComposeView drawerBreakTooShortComposeContent;

  private DrawerBreakTooShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView drawerBreakTooShortComposeContent) {
    this.rootView = rootView;
    this.drawerBreakTooShortComposeContent = drawerBreakTooShortComposeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBreakTooShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBreakTooShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching via addView after inflation rather than during it keeps the returned view the
    // layout root, which bind then casts.
    View root = inflater.inflate(R.layout.drawer_break_too_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast runs only after the ComposeView lookup succeeds.
   */
  @NonNull
  public static DrawerBreakTooShortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerBreakTooShortComposeContent;
      ComposeView drawerBreakTooShortComposeContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerBreakTooShortComposeContent == null) {
        break missingId;
      }

      return new DrawerBreakTooShortBinding((ConstraintLayout) rootView,
          drawerBreakTooShortComposeContent);
    }
    // Only reachable via the break, when the lone lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
