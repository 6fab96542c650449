/*
 * Holds typed references to the views of the fragment_new_two_factor_login layout: a confirm
 * button, a code input field with its wrapping layout, a header, resend and terms text views, two
 * dividers and a scroll container. inflate builds the layout and passes the root to bind; bind can
 * also be called on an existing root. bind looks up each required view by id and only then builds
 * the instance, so every public field is non-null. getRoot hands back the same ConstraintLayout
 * for the caller to place or show.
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

public final class FragmentNewTwoFactorLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnConfirm;

  /**
   * Looked up by its own id, separately from tilCode; bind does not check that one sits inside the
   * other.
   */
  @NonNull
  public final TextInputEditText itCode;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTextMessageTerms;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vInputDivider;

  /**
   * Just stores the views; the null checks have already happened in bind, which is the only place
   * that calls this.
   */
  private FragmentNewTwoFactorLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnConfirm, @NonNull TextInputEditText itCode,
      @NonNull NestedScrollView nsvContainer, @NonNull TextInputLayout tilCode,
      @NonNull TextView tvHeader, @NonNull TextView tvResendCode,
      @NonNull TextView tvTextMessageTerms, @NonNull View vDivider, @NonNull View vInputDivider) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.itCode = itCode;
    this.nsvContainer = nsvContainer;
    this.tilCode = tilCode;
    this.tvHeader = tvHeader;
    this.tvResendCode = tvResendCode;
    this.tvTextMessageTerms = tvTextMessageTerms;
    this.vDivider = vDivider;
    this.vInputDivider = vInputDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root has
   * no parent and no parent-derived layout params.
   */
  @NonNull
  public static FragmentNewTwoFactorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTwoFactorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added by addView after
    // inflation, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_new_two_factor_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTwoFactorLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that failed.
    int id;
    // Breaking out of this block skips the return and reaches the throw below; the lookup order
    // decides which id is reported if more than one view is absent.
    missingId: {
      id = R.id.btn_confirm;
      GustoButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.tv_resend_code;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_text_message_terms;
      TextView tvTextMessageTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessageTerms == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_input_divider;
      View vInputDivider = ViewBindings.findChildViewById(rootView, id);
      if (vInputDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new FragmentNewTwoFactorLoginBinding((ConstraintLayout) rootView, btnConfirm, itCode,
          nsvContainer, tilCode, tvHeader, tvResendCode, tvTextMessageTerms, vDivider,
          vInputDivider);
    }
    // Example: with btn_confirm present and it_code absent, id equals R.id.it_code here, and the
    // message names the id/it_code resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
