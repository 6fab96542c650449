/*
 * Binds a ConstraintLayout row holding three TextViews for an hours value, its label and a detail
 * line. inflate creates the row, adds it to the parent if asked, and hands it to bind. bind finds
 * each text view by id and builds the binding only once all three exist, while a missing one
 * raises a NullPointerException naming its id.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;

public final class HoursItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursDetail;

  @NonNull
  public final TextView tvHoursLabel;

  private HoursItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHours,
      @NonNull TextView tvHoursDetail, @NonNull TextView tvHoursLabel) {
    this.rootView = rootView;
    this.tvHours = tvHours;
    this.tvHoursDetail = tvHoursDetail;
    this.tvHoursLabel = tvHoursLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoursItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; with attachToParent true the
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.hours_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoursItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id set to the absent view, for example
    // R.id.tv_hours_detail when only that child is missing, and the code after the block reports
    // its name.
    missingId: {
      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_detail;
      TextView tvHoursDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursDetail == null) {
        break missingId;
      }

      id = R.id.tv_hours_label;
      TextView tvHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLabel == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast requires the row's root to be a
      // ConstraintLayout.
      return new HoursItemLayoutBinding((ConstraintLayout) rootView, tvHours, tvHoursDetail,
          tvHoursLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
