/*
 * Gives typed access to the seven child views of the fragment_enter_email layout, including a
 * TextInputEditText, a TextInputLayout and a ComposeView. The inflate overloads inflate that
 * layout and pass its root to bind, which looks the ids up in declaration order and either calls
 * the private constructor with all seven views or throws a NullPointerException naming the first
 * id that is absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  /**
   * Found only by id; bind gives it no Compose content, so that is left to the holder of the
   * binding.
   */
  @NonNull
  public final ComposeView cvEnterEmailAlertBanner;

  /**
   * Looked up independently of tilEmail; bind checks only that each id is present, not that one
   * view sits inside the other.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  private FragmentEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull ComposeView cvEnterEmailAlertBanner,
      @NonNull TextInputEditText etEmail, @NonNull TextInputLayout tilEmail,
      @NonNull TextView tvSignIn, @NonNull TextView tvTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvEnterEmailAlertBanner = cvEnterEmailAlertBanner;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root and not parent; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if btn_continue is found but cv_enter_email_alert_banner is missing, the
      // second check breaks with id holding that banner's id and the five later ids are never
      // looked up.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_enter_email_alert_banner;
      ComposeView cvEnterEmailAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterEmailAlertBanner == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The result is assigned straight to TextInputEditText, so a view with this id but of
      // another class fails here with ClassCastException rather than with the NullPointerException
      // below.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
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

      // Reached only when all seven lookups returned non-null; rootView must be a ConstraintLayout
      // or this cast throws.
      return new FragmentEnterEmailBinding((ConstraintLayout) rootView, btnContinue,
          cvEnterEmailAlertBanner, etEmail, tilEmail, tvSignIn, tvTitle, vBottomDivider);
    }
    // Reached only after a break, so id names the first missing view; getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
