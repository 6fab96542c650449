/*
 * Wraps the success screen's layout in typed references: the root, a done button, a success
 * animation view and two text views. Callers either inflate the layout through an inflate overload
 * or pass an existing root to bind. Both paths end in bind, which looks up each child by ID and
 * builds the holder only when all four are present. If a child is missing, the lookup stops at
 * that view and a NullPointerException names it.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.views.SuccessSpringView;

public final class FragmentNativeSavingsOnboardingSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final SuccessSpringView icFlowSuccess;

  @NonNull
  public final TextView tvSuccessSubtitle;

  @NonNull
  public final TextView tvSuccessTitle;

  private FragmentNativeSavingsOnboardingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull SuccessSpringView icFlowSuccess,
      @NonNull TextView tvSuccessSubtitle, @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.icFlowSuccess = icFlowSuccess;
    this.tvSuccessSubtitle = tvSuccessSubtitle;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply the root's layout
    // parameters without adding it yet. The view is added below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_native_savings_onboarding_success, parent, false);
    // Attaching needs a non-null parent; if attachToParent is true and parent is null, the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return and leaves id set to that view's
    // ID. For example, if btn_done is found but ic_flow_success is not, the error names
    // ic_flow_success and the later views are never searched.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ic_flow_success;
      SuccessSpringView icFlowSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icFlowSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_subtitle;
      TextView tvSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another view type fails here with a
      // ClassCastException even when every child exists.
      return new FragmentNativeSavingsOnboardingSuccessBinding((ConstraintLayout) rootView, btnDone,
          icFlowSuccess, tvSuccessSubtitle, tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
