/*
 * Binds tortavik_lens_crop_layout_check_front, giving callers an amount line View, check number
 * and micr TextViews, and a ConstraintLayout Guideline. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then pass the root to bind. bind's
 * lookups decide which error, if any, is thrown.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

/**
 * Holds the views of tortavik_lens_crop_layout_check_front. Four descendants are required and are
 * checked in field order.
 */
public final class TortavikLensCropLayoutCheckFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View amountLine;

  @NonNull
  public final TextView checkNumber;

  /**
   * Guideline is a View subclass, so it is found by the same id lookup as the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView micr;

  private TortavikLensCropLayoutCheckFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull View amountLine, @NonNull TextView checkNumber, @NonNull Guideline guideline,
      @NonNull TextView micr) {
    this.rootView = rootView;
    this.amountLine = amountLine;
    this.checkNumber = checkNumber;
    this.guideline = guideline;
    this.micr = micr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TortavikLensCropLayoutCheckFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TortavikLensCropLayoutCheckFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.tortavik_lens_crop_layout_check_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TortavikLensCropLayoutCheckFrontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is written before its lookup so that, on break, id identifies the failing view. If
      // check_number is absent, guideline and micr are never searched.
      id = R.id.amount_line;
      View amountLine = ViewBindings.findChildViewById(rootView, id);
      if (amountLine == null) {
        break missingId;
      }

      id = R.id.check_number;
      TextView checkNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.micr;
      TextView micr = ViewBindings.findChildViewById(rootView, id);
      if (micr == null) {
        break missingId;
      }

      // The ConstraintLayout cast sits here, after all four lookups, so it runs only when every
      // required view exists.
      return new TortavikLensCropLayoutCheckFrontBinding((ConstraintLayout) rootView, amountLine,
          checkNumber, guideline, micr);
    }
    // getResourceName yields the package:type/entry form of id, which concat appends to the fixed
    // message. The error thrown is a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
