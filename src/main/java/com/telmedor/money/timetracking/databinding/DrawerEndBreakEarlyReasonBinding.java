/*
 * Binds R.layout.drawer_end_break_early_reason, holding its ConstraintLayout root and the one
 * ComposeView the layout must contain. Callers either inflate, which creates the root and passes
 * it on, or call bind on a root they already have; either way bind looks up the ComposeView and
 * throws a NullPointerException naming the id if it is absent.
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

public final class DrawerEndBreakEarlyReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView drawerEndBreakEarlyReasonComposeContent;

  /**
   * Private so the only instances come from bind, after the ComposeView has been found.
   */
  private DrawerEndBreakEarlyReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView drawerEndBreakEarlyReasonComposeContent) {
    this.rootView = rootView;
    this.drawerEndBreakEarlyReasonComposeContent = drawerEndBreakEarlyReasonComposeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerEndBreakEarlyReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerEndBreakEarlyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not parent; addView below
    // handles attaching when asked.
    View root = inflater.inflate(R.layout.drawer_end_break_early_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerEndBreakEarlyReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerEndBreakEarlyReasonComposeContent;
      ComposeView drawerEndBreakEarlyReasonComposeContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerEndBreakEarlyReasonComposeContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and is reached only after the lookup
      // succeeds.
      return new DrawerEndBreakEarlyReasonBinding((ConstraintLayout) rootView,
          drawerEndBreakEarlyReasonComposeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
