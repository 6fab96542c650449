/*
 * Binds a small calendar icon made of a day label and a month label. Its inflate puts the layout
 * inside the given parent, and bind then uses that parent as the root, so the binding has no view
 * of its own.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;

public final class ViewCalendarIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView monthLabel;

  private ViewCalendarIconBinding(@NonNull View rootView, @NonNull TextView dayLabel,
      @NonNull TextView monthLabel) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.monthLabel = monthLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming parent even when a caller ignores
    // the NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. bind then receives parent rather than the
    // inflated view, so getRoot later returns the container that was passed in.
    inflater.inflate(R.layout.view_calendar_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalendarIconBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      return new ViewCalendarIconBinding(rootView, dayLabel, monthLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
