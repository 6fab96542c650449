/*
 * Exposes the fragment_new_otp_login views as typed fields: a code entry field and its text input
 * layout, a continue button, header and two-factor text views, a scroll container and a bottom
 * divider. bind resolves these seven ids under the inflated root and builds the binding only when
 * all of them exist; otherwise it throws a NullPointerException with the missing id's name.
 * inflate is a thin wrapper that inflates the layout and then calls bind.
 */
package com.telmedor.money.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.auth.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentNewOtpLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final TextInputEditText itCode;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTwoFactor;

  /**
   * Typed as a plain View, so it is bound without any cast to a widget class.
   */
  @NonNull
  public final View vBottomDivider;

  /**
   * Receives the seven children after bind has checked each against null; the root arrives already
   * cast to ConstraintLayout.
   */
  private FragmentNewOtpLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull TextInputEditText itCode,
      @NonNull NestedScrollView nsvContainer, @NonNull TextInputLayout tilCode,
      @NonNull TextView tvHeader, @NonNull TextView tvTwoFactor, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.itCode = itCode;
    this.nsvContainer = nsvContainer;
    this.tilCode = tilCode;
    this.tvHeader = tvHeader;
    this.tvTwoFactor = tvTwoFactor;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout params can apply, but false stops the inflater from
    // attaching; the root is added with addView only when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_otp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOtpLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the layout has btn_continue and it_code but no nsv_container, the third
    // lookup breaks out with id set to R.id.nsv_container, and the remaining four views are never
    // searched.
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.it_code;
      TextInputEditText itCode = ViewBindings.findChildViewById(rootView, id);
      if (itCode == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.til_code;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_two_factor;
      TextView tvTwoFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoFactor == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      return new FragmentNewOtpLoginBinding((ConstraintLayout) rootView, btnContinue, itCode,
          nsvContainer, tilCode, tvHeader, tvTwoFactor, vBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
