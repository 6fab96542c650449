/*
 * Wraps the fragment_personal_info_landing layout, whose ConstraintLayout root holds four required
 * children. inflate creates the tree and hands its root to bind. bind resolves the children in a
 * fixed order and throws on the first absent ID, so it never returns a partial binding.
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
 * All fields are final and set once by the private constructor, which bind calls only after every
 * lookup has succeeded.
 */
public final class FragmentPersonalInfoLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final TextView tvWhyDoubleCheck;

  @NonNull
  public final TextView tvWhyPersonalInfo;

  @NonNull
  public final View vBottomDivider;

  private FragmentPersonalInfoLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull TextView tvWhyDoubleCheck,
      @NonNull TextView tvWhyPersonalInfo, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvWhyDoubleCheck = tvWhyDoubleCheck;
    this.tvWhyPersonalInfo = tvWhyPersonalInfo;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attachment. The caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. When a parent is given, it
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_personal_info_landing, parent, false);
    // A true attachToParent with a null parent makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView. The order of these checks only
      // decides which ID the error reports when several views are absent.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_why_double_check;
      TextView tvWhyDoubleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyDoubleCheck == null) {
        break missingId;
      }

      id = R.id.tv_why_personal_info;
      TextView tvWhyPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyPersonalInfo == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPersonalInfoLandingBinding((ConstraintLayout) rootView, btnContinue,
          tvWhyDoubleCheck, tvWhyPersonalInfo, vBottomDivider);
    }
    // Only the single ID left in id is reported, even if later views in the sequence are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
