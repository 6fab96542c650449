/*
 * Wraps the delete-shift button layout, a FrameLayout root holding one required button. bind takes
 * the root by cast and finds the button by id, throwing NullPointerException naming gbtn_delete if
 * it is absent.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ItemDeleteShiftButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private rootView, exposed as a public field in addition to getRoot().
   */
  @NonNull
  public final FrameLayout deleteShiftButtonRoot;

  @NonNull
  public final GustoButton gbtnDelete;

  private ItemDeleteShiftButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deleteShiftButtonRoot, @NonNull GustoButton gbtnDelete) {
    this.rootView = rootView;
    this.deleteShiftButtonRoot = deleteShiftButtonRoot;
    this.gbtnDelete = gbtnDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteShiftButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteShiftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the FrameLayout root itself so bind can cast it; parent only supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_delete_shift_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteShiftButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      // Cast rather than looked up, so this step never takes the break; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout deleteShiftButtonRoot = (FrameLayout) rootView;

      id = R.id.gbtn_delete;
      GustoButton gbtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (gbtnDelete == null) {
        break missingId;
      }

      return new ItemDeleteShiftButtonBinding((FrameLayout) rootView, deleteShiftButtonRoot,
          gbtnDelete);
    }
    // Only gbtn_delete assigns id, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
