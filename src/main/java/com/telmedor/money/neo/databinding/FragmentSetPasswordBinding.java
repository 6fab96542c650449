/*
 * Binds the fragment_set_password layout, whose root is itself the cl_container ConstraintLayout,
 * along with twelve required descendants. These include two password inputs with their
 * TextInputLayouts, a strength ProgressBar with three strength TextViews, a help container, a
 * ComposeView banner, a continue button and a title. inflate hands the new tree to bind. bind
 * takes the root as clContainer without any lookup, then resolves each child in declaration order.
 * It throws naming the first ID it cannot find, so a binding is returned only when every view
 * exists.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

/**
 * getRoot and clContainer return the same object. rootView is private while clContainer exposes
 * that root as a public field.
 */
public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID. bind assigns it from the root view itself, so it is never a separate child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHelpContainer;

  @NonNull
  public final ComposeView cvSetPasswordAlertBanner;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRePassword;

  @NonNull
  public final GustoButton gbtnContinue;

  @NonNull
  public final ProgressBar pbStrength;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRePassword;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvStrengthTip;

  @NonNull
  public final TextView tvStrengthValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Fifteen references are stored unchanged. The first two are the same ConstraintLayout instance.
   */
  private FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clHelpContainer,
      @NonNull ComposeView cvSetPasswordAlertBanner, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etRePassword, @NonNull GustoButton gbtnContinue,
      @NonNull ProgressBar pbStrength, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilRePassword, @NonNull TextView tvStrength,
      @NonNull TextView tvStrengthTip, @NonNull TextView tvStrengthValue, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clHelpContainer = clHelpContainer;
    this.cvSetPasswordAlertBanner = cvSetPasswordAlertBanner;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.gbtnContinue = gbtnContinue;
    this.pbStrength = pbStrength;
    this.tilPassword = tilPassword;
    this.tilRePassword = tilRePassword;
    this.tvStrength = tvStrength;
    this.tvStrengthTip = tvStrengthTip;
    this.tvStrengthValue = tvStrengthValue;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout root and not the parent. A non-null
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before id is ever assigned. findChildViewById searches below
      // rootView, so the container could not be found that way; it is taken from the root
      // directly.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here each ID is assigned before its lookup, so a break leaves id pointing at the view
      // that was not found.
      id = R.id.cl_help_container;
      ConstraintLayout clHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHelpContainer == null) {
        break missingId;
      }

      id = R.id.cv_set_password_alert_banner;
      ComposeView cvSetPasswordAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvSetPasswordAlertBanner == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Checks run in this order, so if both et_re_password and tv_strength are missing, the error
      // names et_re_password. Later gaps surface only once earlier ones are fixed.
      id = R.id.et_re_password;
      TextInputEditText etRePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.gbtn_continue;
      GustoButton gbtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (gbtnContinue == null) {
        break missingId;
      }

      // The ProgressBar is returned as inflated. bind sets no progress or range on it.
      id = R.id.pb_strength;
      ProgressBar pbStrength = ViewBindings.findChildViewById(rootView, id);
      if (pbStrength == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_re_password;
      TextInputLayout tilRePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilRePassword == null) {
        break missingId;
      }

      id = R.id.tv_strength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tv_strength_tip;
      TextView tvStrengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthTip == null) {
        break missingId;
      }

      id = R.id.tv_strength_value;
      TextView tvStrengthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthValue == null) {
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

      // Reached only after all twelve lookups succeed. The cast repeats the one done for
      // clContainer, so it cannot fail at this point.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, clContainer,
          clHelpContainer, cvSetPasswordAlertBanner, etPassword, etRePassword, gbtnContinue,
          pbStrength, tilPassword, tilRePassword, tvStrength, tvStrengthTip, tvStrengthValue,
          tvTitle, vBottomDivider);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
