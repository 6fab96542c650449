/*
 * Gives typed, non-null access to the views of the date_section_layout resource, including a
 * CalendarView for picking a date. inflate builds the tree, can add it to a parent, and passes it
 * to bind. bind casts the root, finds each child by id in a fixed order and throws naming the
 * first one absent, so a binding that gets built always holds every view.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;

public final class DateSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDateSection;

  @NonNull
  public final ConstraintLayout clDateSectionHeader;

  @NonNull
  public final CalendarView cvDatePicker;

  @NonNull
  public final ImageView ivExpandChevron;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final View vDateSectionDivider;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private DateSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateSection,
      @NonNull ConstraintLayout clDateSectionHeader, @NonNull CalendarView cvDatePicker,
      @NonNull ImageView ivExpandChevron, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDateText, @NonNull View vDateSectionDivider) {
    this.rootView = rootView;
    this.clDateSection = clDateSection;
    this.clDateSectionHeader = clDateSectionHeader;
    this.cvDatePicker = cvDatePicker;
    this.ivExpandChevron = ivExpandChevron;
    this.tvDateLabel = tvDateLabel;
    this.tvDateText = tvDateText;
    this.vDateSectionDivider = vDateSectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root stays the layout's own root; with attach true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.date_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The section container is the root itself, so a root that is not a ConstraintLayout fails
      // this cast before any lookup runs.
      ConstraintLayout clDateSection = (ConstraintLayout) rootView;

      id = R.id.cl_date_section_header;
      ConstraintLayout clDateSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (clDateSectionHeader == null) {
        break missingId;
      }

      // If cv_date_picker and tv_date_text are both missing, the break happens here and only
      // cv_date_picker is named, because later lookups never run.
      id = R.id.cv_date_picker;
      CalendarView cvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (cvDatePicker == null) {
        break missingId;
      }

      id = R.id.iv_expand_chevron;
      ImageView ivExpandChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandChevron == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.v_date_section_divider;
      View vDateSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDateSectionDivider == null) {
        break missingId;
      }

      // clDateSection and rootView are the same object, so getRoot() and clDateSection always
      // match.
      return new DateSectionLayoutBinding((ConstraintLayout) rootView, clDateSection,
          clDateSectionHeader, cvDatePicker, ivExpandChevron, tvDateLabel, tvDateText,
          vDateSectionDivider);
    }
    // Runs only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
