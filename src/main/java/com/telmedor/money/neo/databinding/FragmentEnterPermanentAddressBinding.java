/*
 * Inflates R.layout.fragment_enter_permanent_address and collects its views into typed fields.
 * Both inflate overloads end in bind. bind looks up five views by id and passes them to the
 * private constructor, with the root cast to ConstraintLayout. The first lookup that returns null
 * makes bind throw a NullPointerException naming that id, so a binding that is returned always
 * holds every view.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.address.AddressForm;

public final class FragmentEnterPermanentAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressForm afAddressForm;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final TextView tvAddressAsk;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final View vBottomDivider;

  private FragmentEnterPermanentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressForm afAddressForm, @NonNull GustoButton btnContinue,
      @NonNull TextView tvAddressAsk, @NonNull TextView tvAddressHint,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.afAddressForm = afAddressForm;
    this.btnContinue = btnContinue;
    this.tvAddressAsk = tvAddressAsk;
    this.tvAddressHint = tvAddressHint;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPermanentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPermanentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Here parent only
    // supplies layout parameters, and the root is added below, before bind runs. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_enter_permanent_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPermanentAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that
    // failed. For example, if only tv_address_hint is missing, the first three lookups succeed and
    // id becomes R.id.tv_address_hint. The divider lookup then never runs.
    missingId: {
      id = R.id.af_address_form;
      AddressForm afAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (afAddressForm == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_address_ask;
      TextView tvAddressAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAsk == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, after
      // all five lookups have already succeeded.
      return new FragmentEnterPermanentAddressBinding((ConstraintLayout) rootView, afAddressForm,
          btnContinue, tvAddressAsk, tvAddressHint, vBottomDivider);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
