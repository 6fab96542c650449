/*
 * Binds the item_clear_data layout: a root ConstraintLayout holding the GustoButton exposed as
 * clearDataButton. Both inflate overloads end in bind, which checks for clear_data_button before
 * creating the holder.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ItemClearDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton clearDataButton;

  private ItemClearDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton clearDataButton) {
    this.rootView = rootView;
    this.clearDataButton = clearDataButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the layout root, even when a parent is
    // given for layout parameters.
    View root = inflater.inflate(R.layout.item_clear_data, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.clear_data_button;
      GustoButton clearDataButton = ViewBindings.findChildViewById(rootView, id);
      if (clearDataButton == null) {
        break missingId;
      }

      // This line is reached only when the button was found. The cast fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemClearDataBinding((ConstraintLayout) rootView, clearDataButton);
    }
    // Only clear_data_button is looked up, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
