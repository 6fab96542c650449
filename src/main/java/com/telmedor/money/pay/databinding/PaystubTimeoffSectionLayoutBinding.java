/*
 * Binds the time-off section layout: a title text and three rows that reuse one shared item
 * layout, exposed as nested bindings rather than raw views. inflate creates the view and hands it
 * to bind. bind looks up each row by id and wraps it with HoursItemLayoutBinding.bind before
 * moving to the next row, then finds the title. The first missing id ends the search and is named
 * in the thrown exception.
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

public final class PaystubTimeoffSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three row fields are nested bindings, so callers reach each row's inner views through
   * them.
   */
  @NonNull
  public final HoursItemLayoutBinding clHoursAccrued;

  @NonNull
  public final HoursItemLayoutBinding clHoursRemaining;

  @NonNull
  public final HoursItemLayoutBinding clHoursUsed;

  @NonNull
  public final ConstraintLayout clTimeoffContainer;

  @NonNull
  public final TextView tvTitle;

  private PaystubTimeoffSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoursItemLayoutBinding clHoursAccrued,
      @NonNull HoursItemLayoutBinding clHoursRemaining,
      @NonNull HoursItemLayoutBinding clHoursUsed,
      @NonNull ConstraintLayout clTimeoffContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHoursAccrued = clHoursAccrued;
    this.clHoursRemaining = clHoursRemaining;
    this.clHoursUsed = clHoursUsed;
    this.clTimeoffContainer = clTimeoffContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaystubTimeoffSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaystubTimeoffSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root comes back instead of the parent. If
    // attachToParent is true while parent is null, addView fails.
    View root = inflater.inflate(R.layout.paystub_timeoff_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaystubTimeoffSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_hours_accrued;
      // Each row is found as a plain View because its own binding, not this one, knows the row's
      // inner children. If that nested bind throws, the exception passes straight through before
      // later rows are checked.
      View clHoursAccrued = ViewBindings.findChildViewById(rootView, id);
      if (clHoursAccrued == null) {
        break missingId;
      }
      HoursItemLayoutBinding binding_clHoursAccrued = HoursItemLayoutBinding.bind(clHoursAccrued);

      id = R.id.cl_hours_remaining;
      View clHoursRemaining = ViewBindings.findChildViewById(rootView, id);
      if (clHoursRemaining == null) {
        break missingId;
      }
      HoursItemLayoutBinding binding_clHoursRemaining = HoursItemLayoutBinding.bind(clHoursRemaining);

      id = R.id.cl_hours_used;
      View clHoursUsed = ViewBindings.findChildViewById(rootView, id);
      if (clHoursUsed == null) {
        break missingId;
      }
      HoursItemLayoutBinding binding_clHoursUsed = HoursItemLayoutBinding.bind(clHoursUsed);

      // The cast runs after the three row lookups, so a missing row is reported by its id even
      // when the root is not a ConstraintLayout. With all rows present, a wrong root type fails
      // here instead.
      ConstraintLayout clTimeoffContainer = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PaystubTimeoffSectionLayoutBinding((ConstraintLayout) rootView,
          binding_clHoursAccrued, binding_clHoursRemaining, binding_clHoursUsed, clTimeoffContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
