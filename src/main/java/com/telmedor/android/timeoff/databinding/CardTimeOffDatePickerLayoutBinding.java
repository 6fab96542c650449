/*
 * Binds the card_time_off_date_picker_layout, inflated into a caller's parent, to a caret image
 * and two date text views. inflate attaches the layout to the non-null parent and binds parent, so
 * getRoot is that parent. bind looks up the caret, the date and the date label in that order, and
 * throws naming the first one absent.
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

public final class CardTimeOffDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPaycheckCaret;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  private CardTimeOffDatePickerLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivPaycheckCaret, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel) {
    this.rootView = rootView;
    this.ivPaycheckCaret = ivPaycheckCaret;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTimeOffDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent, since the layout needs a
    // container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; bind then searches every child of parent, including views that were
    // there before this call.
    inflater.inflate(R.layout.card_time_off_date_picker_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CardTimeOffDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_paycheck_caret;
      ImageView ivPaycheckCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivPaycheckCaret == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      return new CardTimeOffDatePickerLayoutBinding(rootView, ivPaycheckCaret, tvDate, tvDateLabel);
    }
    // If tv_date_label is missing, the caret and date lookups pass, id ends at tv_date_label, and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
