/*
 * Binds a dropdown input layout whose root is a FrameLayout holding a Material TextInputLayout and
 * an AutoCompleteTextView, and gives typed access to both. The inflate overloads create the tree
 * unattached, optionally add it to a parent, and pass the root to bind. bind looks up the text
 * view first and then its layout, throwing a NullPointerException that names the first id it
 * cannot find.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.ui.R;

public final class InputDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvDropdownTextview;

  @NonNull
  public final TextInputLayout tilDropdownLayout;

  private InputDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvDropdownTextview,
      @NonNull TextInputLayout tilDropdownLayout) {
    this.rootView = rootView;
    this.actvDropdownTextview = actvDropdownTextview;
    this.tilDropdownLayout = tilDropdownLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a detached root to add to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding manually keeps the returned binding rooted at the
    // layout's FrameLayout. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.input_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDropdownBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.actv_dropdown_textview;
      // Searched among all of rootView's descendants, so the lookup also succeeds if the text view
      // is nested inside the TextInputLayout.
      AutoCompleteTextView actvDropdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (actvDropdownTextview == null) {
        break missingId;
      }

      id = R.id.til_dropdown_layout;
      TextInputLayout tilDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilDropdownLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so bind only accepts
      // a root of this layout.
      return new InputDropdownBinding((FrameLayout) rootView, actvDropdownTextview,
          tilDropdownLayout);
    }
    // Example: if actv_dropdown_textview is missing, the first break fires before
    // til_dropdown_layout is checked, and only the text view's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
