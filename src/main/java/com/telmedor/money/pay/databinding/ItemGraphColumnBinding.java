/*
 * Binds one bar-chart column: a ConstraintLayout whose children are a BarChartColumnView and
 * TextViews labelled top and bottom. The inflate overloads produce the column view and pass it to
 * bind, which looks up barView, bottomLabel and topLabel in that order. If one is absent, bind
 * throws a NullPointerException naming the first id not found, so a finished binding has no null
 * fields.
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
import com.telmedor.money.pay.paystubs.view.BarChartColumnView;

public final class ItemGraphColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BarChartColumnView, so the layout element with id barView must be that class or a
   * subclass; findChildViewById is generic, and a view of another type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BarChartColumnView barView;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView topLabel;

  private ItemGraphColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChartColumnView barView, @NonNull TextView bottomLabel,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.barView = barView;
    this.bottomLabel = bottomLabel;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the column itself is returned; it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_graph_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barView;
      BarChartColumnView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottomLabel;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the column's root is a
      // ConstraintLayout.
      return new ItemGraphColumnBinding((ConstraintLayout) rootView, barView, bottomLabel,
          topLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
