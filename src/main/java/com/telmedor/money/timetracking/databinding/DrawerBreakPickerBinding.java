/*
 * Binds R.layout.drawer_break_picker, whose one required child is a ComposeView, and exposes it
 * alongside the ConstraintLayout root. Both inflate methods end in bind, which looks up that id
 * and either builds the binding or throws naming the missing id.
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

public final class DrawerBreakPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.drawerComposeContent, the same id name DrawerClockOutAutoBreaksBinding looks
   * up in its own layout; this class puts no composable content into it.
   */
  @NonNull
  public final ComposeView drawerComposeContent;

  private DrawerBreakPickerBinding(@NonNull ConstraintLayout rootView,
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
  public static DrawerBreakPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBreakPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout root rather than parent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_break_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBreakPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerComposeContent;
      ComposeView drawerComposeContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerComposeContent == null) {
        break missingId;
      }

      return new DrawerBreakPickerBinding((ConstraintLayout) rootView, drawerComposeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
