/*
 * Wraps the button_layout layout and exposes two GustoButton instances and a drop shadow view as
 * typed fields. inflate builds the layout, attaches it when asked and passes its root to bind.
 * bind finds the three children in order and builds the binding only when all are present. A
 * missing child ends bind with a NullPointerException naming the first absent id.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnPrimary;

  @NonNull
  public final GustoButton btnSetupLater;

  @NonNull
  public final View dropShadow;

  private ButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull GustoButton btnPrimary,
      @NonNull GustoButton btnSetupLater, @NonNull View dropShadow) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSetupLater = btnSetupLater;
    this.dropShadow = dropShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root, not the parent, which is what bind
    // needs. addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.btn_primary;
      GustoButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_setup_later;
      GustoButton btnSetupLater = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupLater == null) {
        break missingId;
      }

      id = R.id.drop_shadow;
      // Checked last, so its id is reported only when both buttons were found.
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      return new ButtonLayoutBinding((ConstraintLayout) rootView, btnPrimary, btnSetupLater,
          dropShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
