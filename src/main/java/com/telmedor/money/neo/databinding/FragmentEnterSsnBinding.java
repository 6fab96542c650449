/*
 * Inflates R.layout.fragment_enter_ssn and gathers six views into final fields; getRoot returns
 * the root. bind looks up each view by id and wraps the security_note view in its own
 * LayoutPrivacyCardBinding, so callers reach that card's views through a nested binding rather
 * than a plain View. bind stops at the first missing id and throws a NullPointerException naming
 * it, so a binding that is returned has every field filled.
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

import com.telmedor.android.databinding.LayoutPrivacyCardBinding;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.inputs.SocialSecurityNumberInput;

public final class FragmentEnterSsnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final ComposeView composeSsnChange;

  @NonNull
  public final SocialSecurityNumberInput giSsn;

  /**
   * Holds a binding, not a view, because security_note is bound again with
   * LayoutPrivacyCardBinding.bind before being stored.
   */
  @NonNull
  public final LayoutPrivacyCardBinding securityNote;

  @NonNull
  public final TextView tvSsnNote;

  @NonNull
  public final View vBottomDivider;

  private FragmentEnterSsnBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull ComposeView composeSsnChange,
      @NonNull SocialSecurityNumberInput giSsn, @NonNull LayoutPrivacyCardBinding securityNote,
      @NonNull TextView tvSsnNote, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.composeSsnChange = composeSsnChange;
    this.giSsn = giSsn;
    this.securityNote = securityNote;
    this.tvSsnNote = tvSsnNote;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterSsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent is used only for layout parameters and the root is
    // added explicitly afterwards. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_enter_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterSsnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so breaking out leaves it on the first view not found. For
    // example, if compose_ssn_change is absent, btn_continue is found, id becomes
    // R.id.compose_ssn_change, and the four later lookups are skipped.
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.compose_ssn_change;
      ComposeView composeSsnChange = ViewBindings.findChildViewById(rootView, id);
      if (composeSsnChange == null) {
        break missingId;
      }

      id = R.id.gi_ssn;
      SocialSecurityNumberInput giSsn = ViewBindings.findChildViewById(rootView, id);
      if (giSsn == null) {
        break missingId;
      }

      id = R.id.security_note;
      View securityNote = ViewBindings.findChildViewById(rootView, id);
      if (securityNote == null) {
        break missingId;
      }
      // Runs only after the null check and before the tv_ssn_note lookup, so the nested binding's
      // own lookups happen at this point in the sequence.
      LayoutPrivacyCardBinding binding_securityNote = LayoutPrivacyCardBinding.bind(securityNote);

      id = R.id.tv_ssn_note;
      TextView tvSsnNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSsnNote == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // every lookup succeeded.
      return new FragmentEnterSsnBinding((ConstraintLayout) rootView, btnContinue, composeSsnChange,
          giSsn, binding_securityNote, tvSsnNote, vBottomDivider);
    }
    // The id still holds the failed lookup, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
