/*
 * Holds typed references to the title, the TextSwitcher label and the separator of
 * view_concealable_text_row. The inflate overloads produce the layout detached, attach it to
 * parent only on request and pass it to bind. bind finds the three children by id, throws on the
 * first absent one, and casts the root to ConstraintLayout when building the result.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewConcealableTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextSwitcher, not a plain TextView; its setText changes the text of its next child and
   * switches to it.
   */
  @NonNull
  public final TextSwitcher concealableTextLabel;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView titleLabel;

  private ViewConcealableTextRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextSwitcher concealableTextLabel, @NonNull View rowSeparator,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.concealableTextLabel = concealableTextLabel;
    this.rowSeparator = rowSeparator;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConcealableTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConcealableTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the row itself; parent may be null when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_concealable_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConcealableTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.concealableTextLabel;
      TextSwitcher concealableTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (concealableTextLabel == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root of another type then fails with
      // ClassCastException.
      return new ViewConcealableTextRowBinding((ConstraintLayout) rootView, concealableTextLabel,
          rowSeparator, titleLabel);
    }
    // id still holds whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
