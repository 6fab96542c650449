/*
 * Binds a row item whose views are inflated straight into a caller's container, giving typed
 * access to its five child views. Unlike the fragment bindings, inflate attaches the layout to the
 * parent and then binds the parent itself, so getRoot returns that container rather than a new
 * view. bind looks each id up in turn and throws with the resource name of the first missing view.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.android.timeoff.R;

public final class HoursOffRowItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container bind receives, so no cast is
   * applied.
   */
  private final View rootView;

  public final ConstraintLayout clInputWrapper;

  public final TextInputEditText tietHours;

  public final TextInputLayout tilHours;

  public final TextView tvHoursT;

  public final TextView tvTimeOffDateLabel;

  private HoursOffRowItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clInputWrapper, @NonNull TextInputEditText tietHours,
      @NonNull TextInputLayout tilHours, @NonNull TextView tvHoursT,
      @NonNull TextView tvTimeOffDateLabel) {
    this.rootView = rootView;
    this.clInputWrapper = clInputWrapper;
    this.tietHours = tietHours;
    this.tilHours = tilHours;
    this.tvHoursT = tvHoursT;
    this.tvTimeOffDateLabel = tvTimeOffDateLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursOffRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails early with
    // the message parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent. If
    // parent already holds views with these ids, a lookup may return one of those instead of the
    // new row's view.
    inflater.inflate(R.layout.hours_off_row_item, parent);
    return bind(parent);
  }

  @NonNull
  public static HoursOffRowItemBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names the first view not found; for
      // example, it names til_hours when only the first two views are present.
      id = R.id.cl_input_wrapper;
      ConstraintLayout clInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clInputWrapper == null) {
        break missingId;
      }

      id = R.id.tiet_hours;
      TextInputEditText tietHours = ViewBindings.findChildViewById(rootView, id);
      if (tietHours == null) {
        break missingId;
      }

      id = R.id.til_hours;
      TextInputLayout tilHours = ViewBindings.findChildViewById(rootView, id);
      if (tilHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_t;
      TextView tvHoursT = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursT == null) {
        break missingId;
      }

      id = R.id.tv_time_off_date_label;
      TextView tvTimeOffDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffDateLabel == null) {
        break missingId;
      }

      // rootView is stored uncast, so a root of any View type that holds the five children is
      // accepted.
      return new HoursOffRowItemBinding(rootView, clInputWrapper, tietHours, tilHours, tvHoursT,
          tvTimeOffDateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
