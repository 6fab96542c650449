/*
 * Binds a bottom-sheet layout that offers a title, close and apply buttons, a list of selection
 * options and a shadow view, all under a ConstraintLayout root. The single-argument inflate
 * delegates to the three-argument one with a null parent and no attaching. That overload inflates
 * the layout, optionally adds it to the parent, and hands the new root to bind. bind resolves six
 * child IDs in order and throws naming the first missing one, so a returned binding always has
 * every field set.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class DialogRadioGroupBottomSheetBinding implements ViewBinding {
  /**
   * The inflated layout root, cast once in bind; getRoot returns it with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final FrameLayout applyButtonContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView selectionOptionsRecyclerView;

  /**
   * shadow is held as a plain View, so no widget-specific cast is applied to it.
   */
  @NonNull
  public final View shadow;

  private DialogRadioGroupBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull FrameLayout applyButtonContainer,
      @NonNull ImageButton closeButton, @NonNull TextView dialogTitle,
      @NonNull RecyclerView selectionOptionsRecyclerView, @NonNull View shadow) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.applyButtonContainer = applyButtonContainer;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.selectionOptionsRecyclerView = selectionOptionsRecyclerView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone root: no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_radio_group_bottom_sheet, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, so the root is already complete when it joins parent; a
      // null parent here with attachToParent true would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioGroupBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs use camelCase names, and the fields keep the same names.
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyButtonContainer;
      FrameLayout applyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.selectionOptionsRecyclerView;
      // Only the RecyclerView itself is bound; its adapter and items are left to the caller.
      RecyclerView selectionOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectionOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast fails.
      return new DialogRadioGroupBottomSheetBinding((ConstraintLayout) rootView, applyButton,
          applyButtonContainer, closeButton, dialogTitle, selectionOptionsRecyclerView, shadow);
    }
    // Example: if applyButtonContainer is missing, id equals R.id.applyButtonContainer at the
    // break, and that ID's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
