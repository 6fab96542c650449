/*
 * Gives typed access to the views of the content_biometric_help layout: two buttons, an overall
 * title, and three steps that each have a title and a message text view. inflate produces the
 * root, and bind resolves nine children by id, in alphabetical order of their field names, before
 * building the binding in one constructor call. The root ConstraintLayout has no field of its own
 * apart from rootView, so callers reach it only through getRoot. Any missing id stops binding with
 * a NullPointerException that names it.
 */
package com.telmedor.money.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.auth.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ContentBiometricHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnBiometricHelpClose;

  @NonNull
  public final GustoButton btnBiometricHelpSettings;

  /**
   * The step fields pair up by number, with a title and a message for each of steps one, two and
   * three; because field order is alphabetical, the steps appear as one, three, two.
   */
  @NonNull
  public final TextView tvBiometricsHelpStepOneMessage;

  @NonNull
  public final TextView tvBiometricsHelpStepOneTitle;

  @NonNull
  public final TextView tvBiometricsHelpStepThreeMessage;

  @NonNull
  public final TextView tvBiometricsHelpStepThreeTitle;

  @NonNull
  public final TextView tvBiometricsHelpStepTwoMessage;

  @NonNull
  public final TextView tvBiometricsHelpStepTwoTitle;

  @NonNull
  public final TextView tvBiometricsHelpTitle;

  /**
   * Private, so only bind can build an instance, and only after it has checked every argument
   * against null.
   */
  private ContentBiometricHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnBiometricHelpClose, @NonNull GustoButton btnBiometricHelpSettings,
      @NonNull TextView tvBiometricsHelpStepOneMessage,
      @NonNull TextView tvBiometricsHelpStepOneTitle,
      @NonNull TextView tvBiometricsHelpStepThreeMessage,
      @NonNull TextView tvBiometricsHelpStepThreeTitle,
      @NonNull TextView tvBiometricsHelpStepTwoMessage,
      @NonNull TextView tvBiometricsHelpStepTwoTitle, @NonNull TextView tvBiometricsHelpTitle) {
    this.rootView = rootView;
    this.btnBiometricHelpClose = btnBiometricHelpClose;
    this.btnBiometricHelpSettings = btnBiometricHelpSettings;
    this.tvBiometricsHelpStepOneMessage = tvBiometricsHelpStepOneMessage;
    this.tvBiometricsHelpStepOneTitle = tvBiometricsHelpStepOneTitle;
    this.tvBiometricsHelpStepThreeMessage = tvBiometricsHelpStepThreeMessage;
    this.tvBiometricsHelpStepThreeTitle = tvBiometricsHelpStepThreeTitle;
    this.tvBiometricsHelpStepTwoMessage = tvBiometricsHelpStepTwoMessage;
    this.tvBiometricsHelpStepTwoTitle = tvBiometricsHelpStepTwoTitle;
    this.tvBiometricsHelpTitle = tvBiometricsHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBiometricHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the parent only informs the root's layout
   * params. With attachToParent true, addView runs after inflation and before binding, so a
   * missing child id throws while the root is already attached.
   */
  @NonNull
  public static ContentBiometricHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_biometric_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBiometricHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup stops at the first null: if tv_biometrics_help_step_two_title is absent, the seven
    // earlier views are found, id holds that id, and tv_biometrics_help_title is never searched.
    missingId: {
      id = R.id.btn_biometric_help_close;
      GustoButton btnBiometricHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricHelpClose == null) {
        break missingId;
      }

      id = R.id.btn_biometric_help_settings;
      GustoButton btnBiometricHelpSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricHelpSettings == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_help_step_one_message;
      TextView tvBiometricsHelpStepOneMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsHelpStepOneMessage == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_help_step_one_title;
      TextView tvBiometricsHelpStepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsHelpStepOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_help_step_three_message;
      TextView tvBiometricsHelpStepThreeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsHelpStepThreeMessage == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_help_step_three_title;
      TextView tvBiometricsHelpStepThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsHelpStepThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_help_step_two_message;
      TextView tvBiometricsHelpStepTwoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsHelpStepTwoMessage == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_help_step_two_title;
      TextView tvBiometricsHelpStepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsHelpStepTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_help_title;
      TextView tvBiometricsHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsHelpTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ContentBiometricHelpBinding((ConstraintLayout) rootView, btnBiometricHelpClose,
          btnBiometricHelpSettings, tvBiometricsHelpStepOneMessage, tvBiometricsHelpStepOneTitle,
          tvBiometricsHelpStepThreeMessage, tvBiometricsHelpStepThreeTitle,
          tvBiometricsHelpStepTwoMessage, tvBiometricsHelpStepTwoTitle, tvBiometricsHelpTitle);
    }
    // getResourceName turns the numeric id into its full resource name through the view's
    // resources, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
