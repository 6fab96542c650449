/*
 * Gives typed access to the four child views of the view_time_picker layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and delegates to bind, which looks up each child by
 * id and builds an instance only when all are found, otherwise throwing a NullPointerException
 * naming the first missing id.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llClockIconWrapper;

  @NonNull
  public final TextView tvTextMeridian;

  @NonNull
  public final TextView tvTime;

  private ViewTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llClockIconWrapper, @NonNull TextView tvTextMeridian,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llClockIconWrapper = llClockIconWrapper;
    this.tvTextMeridian = tvTextMeridian;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned view is the layout root; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its id.
    int id;
    missingId: {
      // Lookup order decides the reported id: if ll_clock_icon_wrapper and tv_time are both
      // absent, the message names ll_clock_icon_wrapper.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_clock_icon_wrapper;
      // The typed assignment casts the found view, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of being treated as missing.
      LinearLayout llClockIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llClockIconWrapper == null) {
        break missingId;
      }

      id = R.id.tv_text_meridian;
      TextView tvTextMeridian = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMeridian == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast makes bind fail with ClassCastException when given a tree whose root is not
      // a ConstraintLayout.
      return new ViewTimePickerBinding((ConstraintLayout) rootView, ivIcon, llClockIconWrapper,
          tvTextMeridian, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
