/*
 * Gives typed access to the segmented_control layout: a ConstraintLayout root containing a radio
 * group with left and right options, a selection indicator container and a background view.
 * inflate builds the tree and calls bind, which checks five children in a fixed order and throws
 * with the name of the first missing one. The root is exposed twice, through getRoot and
 * rbSegmentedControl, both set from the same cast.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class SegmentedControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSelectionIndicator;

  @NonNull
  public final RadioButton rbLeftOption;

  @NonNull
  public final RadioButton rbRightOption;

  /**
   * Same object as the root; it is taken from rootView directly rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rbSegmentedControl;

  @NonNull
  public final RadioGroup rgSelections;

  @NonNull
  public final View vSelectionBackground;

  private SegmentedControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSelectionIndicator, @NonNull RadioButton rbLeftOption,
      @NonNull RadioButton rbRightOption, @NonNull ConstraintLayout rbSegmentedControl,
      @NonNull RadioGroup rgSelections, @NonNull View vSelectionBackground) {
    this.rootView = rootView;
    this.llSelectionIndicator = llSelectionIndicator;
    this.rbLeftOption = rbLeftOption;
    this.rbRightOption = rbRightOption;
    this.rbSegmentedControl = rbSegmentedControl;
    this.rgSelections = rgSelections;
    this.vSelectionBackground = vSelectionBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // while leaving attachment to the branch below.
    View root = inflater.inflate(R.layout.segmented_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go indicator, left option, right option, radio group, background; the first null
      // stops the sequence, so a layout missing two of them reports only the earlier one.
      id = R.id.ll_selection_indicator;
      LinearLayout llSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.rb_left_option;
      RadioButton rbLeftOption = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftOption == null) {
        break missingId;
      }

      id = R.id.rb_right_option;
      RadioButton rbRightOption = ViewBindings.findChildViewById(rootView, id);
      if (rbRightOption == null) {
        break missingId;
      }

      // This cast comes after three lookups: a wrong-typed root missing one of the first three
      // views reports that view, while one that has them throws ClassCastException here before the
      // last two are checked.
      ConstraintLayout rbSegmentedControl = (ConstraintLayout) rootView;

      id = R.id.rg_selections;
      RadioGroup rgSelections = ViewBindings.findChildViewById(rootView, id);
      if (rgSelections == null) {
        break missingId;
      }

      id = R.id.v_selection_background;
      View vSelectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (vSelectionBackground == null) {
        break missingId;
      }

      return new SegmentedControlBinding((ConstraintLayout) rootView, llSelectionIndicator,
          rbLeftOption, rbRightOption, rbSegmentedControl, rgSelections, vSelectionBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
