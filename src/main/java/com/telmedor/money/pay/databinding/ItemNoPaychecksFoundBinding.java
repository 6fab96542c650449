/*
 * Holds typed references to the ImageView and TextView inside the item_no_paychecks_found layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up each child
 * by id, stops at the first one that is absent and builds the instance only when both are found.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;

public final class ItemNoPaychecksFoundBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, which lets getRoot return that
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView binoculars;

  @NonNull
  public final TextView noneFoundText;

  private ItemNoPaychecksFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView binoculars, @NonNull TextView noneFoundText) {
    this.rootView = rootView;
    this.binoculars = binoculars;
    this.noneFoundText = noneFoundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoPaychecksFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoPaychecksFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve, and the view is never
    // attached here. Attaching happens afterwards through addView, so bind receives the layout's
    // own root and not the parent. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_no_paychecks_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoPaychecksFoundBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids are assigned before each lookup so that, after a break, id still holds the one that
      // failed.
      id = R.id.binoculars;
      ImageView binoculars = ViewBindings.findChildViewById(rootView, id);
      if (binoculars == null) {
        break missingId;
      }

      id = R.id.noneFoundText;
      TextView noneFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noneFoundText == null) {
        break missingId;
      }

      // The cast runs only after both children were found; a root of any other type would raise
      // ClassCastException here instead of the missing-view error.
      return new ItemNoPaychecksFoundBinding((ConstraintLayout) rootView, binoculars,
          noneFoundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
