/*
 * Binds the view_biometric_item layout, a ConstraintLayout with an info label, a permission label,
 * a ComposeView for the permission switch and a setup button of the project's own button class.
 * Inflation always ends in bind, which checks the four ids in order, then casts the root to
 * ConstraintLayout and builds the binding from the views it found.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ViewBiometricItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biometricInfoLabel;

  @NonNull
  public final TextView biometricPermissionLabel;

  /**
   * Held as a ComposeView; this binding sets no composable content on it and only exposes the
   * reference.
   */
  @NonNull
  public final ComposeView biometricPermissionSwitch;

  @NonNull
  public final GustoButton btnBiometricSetup;

  private ViewBiometricItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView biometricInfoLabel, @NonNull TextView biometricPermissionLabel,
      @NonNull ComposeView biometricPermissionSwitch, @NonNull GustoButton btnBiometricSetup) {
    this.rootView = rootView;
    this.biometricInfoLabel = biometricInfoLabel;
    this.biometricPermissionLabel = biometricPermissionLabel;
    this.biometricPermissionSwitch = biometricPermissionSwitch;
    this.btnBiometricSetup = btnBiometricSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBiometricItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a parent, and the result is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBiometricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_biometric_item, parent, false);
    // The root is added to the parent before bind runs, so it stays in the parent even if bind
    // then throws; a null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBiometricItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.biometricInfoLabel;
      TextView biometricInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (biometricInfoLabel == null) {
        break missingId;
      }

      id = R.id.biometricPermissionLabel;
      TextView biometricPermissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (biometricPermissionLabel == null) {
        break missingId;
      }

      id = R.id.biometricPermissionSwitch;
      ComposeView biometricPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.btnBiometricSetup;
      // The lookup is typed to the custom button class, so a plain button carrying
      // btnBiometricSetup in the layout would make this assignment throw ClassCastException.
      GustoButton btnBiometricSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricSetup == null) {
        break missingId;
      }

      return new ViewBiometricItemBinding((ConstraintLayout) rootView, biometricInfoLabel,
          biometricPermissionLabel, biometricPermissionSwitch, btnBiometricSetup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
