/*
 * Binds the fragment_check_deposit_capture_help layout, a ConstraintLayout root with two required
 * text views, tvTitle and tvInstructions. Inflation goes through bind, which checks
 * tv_instructions before tv_title and builds the binding only when both exist.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class FragmentCheckDepositCaptureHelpBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvTitle;

  private FragmentCheckDepositCaptureHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInstructions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvInstructions = tvInstructions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckDepositCaptureHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, as with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckDepositCaptureHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams here; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_check_deposit_capture_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckDepositCaptureHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both text views were missing, the message would name tv_instructions, the first id
      // checked.
      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCheckDepositCaptureHelpBinding((ConstraintLayout) rootView,
          tvInstructions, tvTitle);
    }
    // For example, a tree lacking tv_title reaches here with id set to R.id.tv_title, and
    // getResourceName yields its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
