/*
 * Binds a three-view row item that is inflated directly into a given parent, and the parent itself
 * serves as the binding's root. bind finds each required child by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.timeoff.R;

public final class LeftRightTextOnlyRowItemBinding implements ViewBinding {
  private final View rootView;

  /**
   * Typed as plain View, so bind only requires some view with this id, of any class.
   */
  public final View rowSeparator;

  public final TextView tvHoursDate;

  public final TextView tvHoursT;

  private LeftRightTextOnlyRowItemBinding(@NonNull View rootView, @NonNull View rowSeparator,
      @NonNull TextView tvHoursDate, @NonNull TextView tvHoursT) {
    this.rootView = rootView;
    this.rowSeparator = rowSeparator;
    this.tvHoursDate = tvHoursDate;
    this.tvHoursT = tvHoursT;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftRightTextOnlyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at runtime; a null parent fails here with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent at once. bind then searches parent, so getRoot returns
    // the caller's container.
    inflater.inflate(R.layout.left_right_text_only_row_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LeftRightTextOnlyRowItemBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with tv_hours_date and tv_hours_t both missing,
      // only tv_hours_date appears in the message.
      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.tv_hours_date;
      TextView tvHoursDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursDate == null) {
        break missingId;
      }

      id = R.id.tv_hours_t;
      TextView tvHoursT = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursT == null) {
        break missingId;
      }

      return new LeftRightTextOnlyRowItemBinding(rootView, rowSeparator, tvHoursDate, tvHoursT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
