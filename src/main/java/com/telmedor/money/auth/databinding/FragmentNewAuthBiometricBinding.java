/*
 * Binds the fragment_new_auth_biometric layout, which holds setup and skip buttons, an icon, a
 * title and subtitle, and a check box next to a frame container. The inflate path and the direct
 * bind path both go through bind, which resolves all seven children by id before calling the
 * private constructor, so a returned binding never has a null field. The root ConstraintLayout is
 * kept only as rootView, for getRoot.
 */
package com.telmedor.money.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.auth.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.GustoCheckBox;

public final class FragmentNewAuthBiometricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnBiometricSetup;

  @NonNull
  public final GustoButton btnBiometricSkip;

  /**
   * The frame and the check box are each looked up from the root rather than one inside the other,
   * so each needs its own id in the layout.
   */
  @NonNull
  public final FrameLayout flCheckContainer;

  @NonNull
  public final GustoCheckBox gcbDontAsk;

  @NonNull
  public final ImageView ivBiometricIcon;

  @NonNull
  public final TextView tvBiometricsSubtitle;

  @NonNull
  public final TextView tvBiometricsTitle;

  private FragmentNewAuthBiometricBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnBiometricSetup, @NonNull GustoButton btnBiometricSkip,
      @NonNull FrameLayout flCheckContainer, @NonNull GustoCheckBox gcbDontAsk,
      @NonNull ImageView ivBiometricIcon, @NonNull TextView tvBiometricsSubtitle,
      @NonNull TextView tvBiometricsTitle) {
    this.rootView = rootView;
    this.btnBiometricSetup = btnBiometricSetup;
    this.btnBiometricSkip = btnBiometricSkip;
    this.flCheckContainer = flCheckContainer;
    this.gcbDontAsk = gcbDontAsk;
    this.ivBiometricIcon = ivBiometricIcon;
    this.tvBiometricsSubtitle = tvBiometricsSubtitle;
    this.tvBiometricsTitle = tvBiometricsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAuthBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a parent; the result is detached, and its root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAuthBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which keeps inflation and adding to the parent as
    // separate steps; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_auth_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAuthBiometricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required view repeats the same three steps: record its id, look it up, break on null.
    // After a break, id identifies the first absent view; for example, it is gcb_dont_ask when the
    // buttons and frame exist but the check box does not.
    missingId: {
      id = R.id.btn_biometric_setup;
      GustoButton btnBiometricSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricSetup == null) {
        break missingId;
      }

      id = R.id.btn_biometric_skip;
      GustoButton btnBiometricSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricSkip == null) {
        break missingId;
      }

      id = R.id.fl_check_container;
      FrameLayout flCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCheckContainer == null) {
        break missingId;
      }

      id = R.id.gcb_dont_ask;
      GustoCheckBox gcbDontAsk = ViewBindings.findChildViewById(rootView, id);
      if (gcbDontAsk == null) {
        break missingId;
      }

      id = R.id.iv_biometric_icon;
      ImageView ivBiometricIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricIcon == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_subtitle;
      TextView tvBiometricsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_title;
      TextView tvBiometricsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsTitle == null) {
        break missingId;
      }

      return new FragmentNewAuthBiometricBinding((ConstraintLayout) rootView, btnBiometricSetup,
          btnBiometricSkip, flCheckContainer, gcbDontAsk, ivBiometricIcon, tvBiometricsSubtitle,
          tvBiometricsTitle);
    }
    // Only a break reaches this line, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
