/*
 * Binds the lock confirmation layout. inflate builds the tree, attaches it only when asked, and
 * hands its root to bind. bind finds the button and three text views in order and gives them to
 * the private constructor. The root must be a ConstraintLayout because bind casts it, and a
 * missing view ends in a NullPointerException naming the first absent id.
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

public final class ViewLockConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton lockButton;

  @NonNull
  public final TextView lockCancel;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final TextView lockTitle;

  private ViewLockConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton lockButton, @NonNull TextView lockCancel, @NonNull TextView lockText,
      @NonNull TextView lockTitle) {
    this.rootView = rootView;
    this.lockButton = lockButton;
    this.lockCancel = lockCancel;
    this.lockText = lockText;
    this.lockTitle = lockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attachToParent true needs a non-null parent,
    // as addView is called on it after inflating.
    View root = inflater.inflate(R.layout.view_lock_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If lockText is missing, lockButton and lockCancel are found, id stays R.id.lockText after
    // the break, and lockTitle is never searched.
    missingId: {
      id = R.id.lockButton;
      MaterialButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.lockCancel;
      TextView lockCancel = ViewBindings.findChildViewById(rootView, id);
      if (lockCancel == null) {
        break missingId;
      }

      id = R.id.lockText;
      TextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.lockTitle;
      TextView lockTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all four views exist.
      return new ViewLockConfirmBinding((ConstraintLayout) rootView, lockButton, lockCancel,
          lockText, lockTitle);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
