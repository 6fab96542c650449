/*
 * Holds typed references to the six views of the time-off request card, each found once by id.
 * inflate inflates the layout straight into a required parent and then calls bind on that parent,
 * so the parent itself becomes the root that getRoot returns. bind searches under whatever view it
 * is given and builds the object only when every id resolves. Otherwise it throws, naming the
 * first id that was not found.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.timeoff.R;

public final class CardTimeOffRequestLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind. For an instance made by inflate, it is the caller's parent
   * rather than a view created for this card.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPaycheckCaret;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvHoursLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeOffDates;

  @NonNull
  public final TextView tvTimeOffType;

  private CardTimeOffRequestLayoutBinding(@NonNull View rootView, @NonNull ImageView ivPaycheckCaret,
      @NonNull ImageView ivStatusIcon, @NonNull TextView tvHoursLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeOffDates, @NonNull TextView tvTimeOffType) {
    this.rootView = rootView;
    this.ivPaycheckCaret = ivPaycheckCaret;
    this.ivStatusIcon = ivStatusIcon;
    this.tvHoursLabel = tvHoursLabel;
    this.tvStatus = tvStatus;
    this.tvTimeOffDates = tvTimeOffDates;
    this.tvTimeOffType = tvTimeOffType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the layout's views are added directly into it instead of under
   * a root of their own. A null parent fails at once, before inflating, with a
   * NullPointerException whose message is "parent".
   */
  @NonNull
  public static CardTimeOffRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent, so the
    // children looked up next are found under parent.
    inflater.inflate(R.layout.card_time_off_request_layout, parent);
    return bind(parent);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view. If both the caret and the
   * status icon are absent, only iv_paycheck_caret is reported.
   */
  @NonNull
  public static CardTimeOffRequestLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_paycheck_caret;
      ImageView ivPaycheckCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivPaycheckCaret == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_hours_label;
      TextView tvHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_off_dates;
      TextView tvTimeOffDates = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffDates == null) {
        break missingId;
      }

      id = R.id.tv_time_off_type;
      TextView tvTimeOffType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffType == null) {
        break missingId;
      }

      return new CardTimeOffRequestLayoutBinding((View) rootView, ivPaycheckCaret, ivStatusIcon,
          tvHoursLabel, tvStatus, tvTimeOffDates, tvTimeOffType);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
