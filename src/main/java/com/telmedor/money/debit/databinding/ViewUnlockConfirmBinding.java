/*
 * Binds the unlock confirmation layout to typed fields for its button and three text views.
 * inflate creates the tree, attaches it only when asked, and passes the root to bind. bind
 * searches for each view in turn, then builds the binding with the root cast to ConstraintLayout.
 * The first missing view stops the search and is named in a NullPointerException.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telmedor.money.debit.R;

public final class ViewUnlockConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton unlockButton;

  @NonNull
  public final TextView unlockCancel;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final TextView unlockTitle;

  private ViewUnlockConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton unlockButton, @NonNull TextView unlockCancel,
      @NonNull TextView unlockText, @NonNull TextView unlockTitle) {
    this.rootView = rootView;
    this.unlockButton = unlockButton;
    this.unlockCancel = unlockCancel;
    this.unlockText = unlockText;
    this.unlockTitle = unlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnlockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnlockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters. The
    // explicit addView below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_unlock_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnlockConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order button, cancel, text, title. If unlockCancel is absent, only
    // unlockButton is found, and id stays R.id.unlockCancel when the block is left.
    missingId: {
      id = R.id.unlockButton;
      MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.unlockCancel;
      TextView unlockCancel = ViewBindings.findChildViewById(rootView, id);
      if (unlockCancel == null) {
        break missingId;
      }

      id = R.id.unlockText;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.unlockTitle;
      TextView unlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlockTitle == null) {
        break missingId;
      }

      // Built only after all four views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ViewUnlockConfirmBinding((ConstraintLayout) rootView, unlockButton, unlockCancel,
          unlockText, unlockTitle);
    }
    // Gives the first unfound id its full resource name so the message pinpoints the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
