/*
 * Binds the fragment_taxes_landing layout, a ConstraintLayout root with three required children.
 * inflate builds the tree and calls bind. bind resolves the continue button, the title and the
 * divider in that order, and throws naming the first ID it cannot find.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

/**
 * Every public field is non-null in a returned instance, since the constructor is reached only
 * after all lookups succeed.
 */
public final class FragmentTaxesLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton gbtnContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Simply stores the references; the checks happen in bind.
   */
  private FragmentTaxesLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton gbtnContinue, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.gbtnContinue = gbtnContinue;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxesLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_taxes_landing, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxesLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Storing the ID first lets the error path report gbtn_continue if this lookup returns null.
      id = R.id.gbtn_continue;
      GustoButton gbtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (gbtnContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // though all three children were found.
      return new FragmentTaxesLandingBinding((ConstraintLayout) rootView, gbtnContinue, tvTitle,
          vBottomDivider);
    }
    // Only the first missing ID is reported. If both tv_title and v_bottom_divider are missing,
    // the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
