/*
 * Gathers the views of the fragment_work_eligibility layout into one object: a Material
 * auto-complete text field, a TextInputLayout, a button, a Compose-hosted banner, three text views
 * and a divider. inflate creates the layout and delegates to bind, and bind can also be used alone
 * on a tree that already exists. bind checks eight required ids in order and throws on the first
 * one that is missing. Otherwise it passes all the found views to the private constructor, which
 * stores them in final fields alongside the root.
 */
package com.telmedor.money.neo.databinding;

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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentWorkEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvEligibility;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final ComposeView cvEligibilityErrorBanner;

  @NonNull
  public final TextInputLayout tilEligibility;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Receives only views that bind has already checked to be non-null.
   */
  private FragmentWorkEligibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvEligibility, @NonNull GustoButton btnContinue,
      @NonNull ComposeView cvEligibilityErrorBanner, @NonNull TextInputLayout tilEligibility,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.actvEligibility = actvEligibility;
    this.btnContinue = btnContinue;
    this.cvEligibilityErrorBanner = cvEligibilityErrorBanner;
    this.tilEligibility = tilEligibility;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkEligibilityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Order matters because the first id not found ends the search. For example, if
    // actv_eligibility and btn_continue are found but cv_eligibility_error_banner is not, the
    // remaining five ids are skipped and the exception names cv_eligibility_error_banner.
    missingId: {
      id = R.id.actv_eligibility;
      MaterialAutoCompleteTextView actvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (actvEligibility == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_eligibility_error_banner;
      ComposeView cvEligibilityErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvEligibilityErrorBanner == null) {
        break missingId;
      }

      id = R.id.til_eligibility;
      TextInputLayout tilEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tilEligibility == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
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

      // rootView must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new FragmentWorkEligibilityBinding((ConstraintLayout) rootView, actvEligibility,
          btnContinue, cvEligibilityErrorBanner, tilEligibility, tvMessage, tvMessage2, tvTitle,
          vBottomDivider);
    }
    // This is only reached by a break, so id here is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
