/*
 * Binds the goal blocker layout: a root holding title, message and contact text views. Both
 * inflate overloads delegate to bind, which finds the three children in the order contact,
 * message, title. It returns a holder only if every child is found; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;

public final class GoalBlockerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBlockerContact;

  @NonNull
  public final TextView tvBlockerMessage;

  @NonNull
  public final TextView tvBlockerTitle;

  private GoalBlockerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBlockerContact, @NonNull TextView tvBlockerMessage,
      @NonNull TextView tvBlockerTitle) {
    this.rootView = rootView;
    this.tvBlockerContact = tvBlockerContact;
    this.tvBlockerMessage = tvBlockerMessage;
    this.tvBlockerTitle = tvBlockerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalBlockerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalBlockerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. The view is
    // attached separately below, only when attachToParent is true, and that case then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.goal_blocker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalBlockerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out carries the failed ID forward. If contact and message resolve but title does
    // not, id holds the title's ID when the message is built.
    missingId: {
      id = R.id.tv_blocker_contact;
      TextView tvBlockerContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockerContact == null) {
        break missingId;
      }

      id = R.id.tv_blocker_message;
      TextView tvBlockerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockerMessage == null) {
        break missingId;
      }

      id = R.id.tv_blocker_title;
      TextView tvBlockerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockerTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a root of any other type throws
      // ClassCastException instead of binding.
      return new GoalBlockerLayoutBinding((ConstraintLayout) rootView, tvBlockerContact,
          tvBlockerMessage, tvBlockerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
