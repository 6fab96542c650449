/*
 * Binds the savings progress layout, whose only required child is a progress circle under a
 * ConstraintLayout root. Inflating and binding an existing view both finish in bind. bind returns
 * the holder when the circle is found and otherwise throws a NullPointerException naming its ID.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.views.ProgressCircle;

public final class ViewSavingsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressCircle pcSavingsProgress;

  private ViewSavingsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressCircle pcSavingsProgress) {
    this.rootView = rootView;
    this.pcSavingsProgress = pcSavingsProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavingsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSavingsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout parameters. It is added
    // to the parent afterwards when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.view_savings_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavingsProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pc_savings_progress;
      ProgressCircle pcSavingsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pcSavingsProgress == null) {
        break missingId;
      }

      // Besides the circle lookup, this cast requires the root itself to be a ConstraintLayout.
      return new ViewSavingsProgressBinding((ConstraintLayout) rootView, pcSavingsProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
