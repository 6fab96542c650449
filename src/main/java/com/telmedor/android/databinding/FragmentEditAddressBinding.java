/*
 * Binds the edit address layout, a ConstraintLayout root with ten required children: an
 * AddressForm, a Guideline, two GustoButtons, two ComposeView hosts, an InformationView, a
 * NestedScrollView and two TextViews. inflate produces the root view and bind turns it into this
 * object by finding each child by id; bind can also be called directly on a root inflated
 * elsewhere. A missing child aborts binding with a NullPointerException, so every public field of
 * a returned instance is non-null.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.address.AddressForm;
import com.telmedor.ui.views.InformationView;

public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressForm addressForm;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final GustoButton btnDelete;

  @NonNull
  public final GustoButton btnSave;

  @NonNull
  public final ComposeView composeAddressChange;

  @NonNull
  public final ComposeView composeMailingCheckbox;

  @NonNull
  public final InformationView infvMessage;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvAddressAsk;

  @NonNull
  public final TextView tvEditTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private FragmentEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressForm addressForm, @NonNull Guideline bottomGuideline,
      @NonNull GustoButton btnDelete, @NonNull GustoButton btnSave,
      @NonNull ComposeView composeAddressChange, @NonNull ComposeView composeMailingCheckbox,
      @NonNull InformationView infvMessage, @NonNull NestedScrollView nsvContainer,
      @NonNull TextView tvAddressAsk, @NonNull TextView tvEditTitle) {
    this.rootView = rootView;
    this.addressForm = addressForm;
    this.bottomGuideline = bottomGuideline;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.composeAddressChange = composeAddressChange;
    this.composeMailingCheckbox = composeMailingCheckbox;
    this.infvMessage = infvMessage;
    this.nsvContainer = nsvContainer;
    this.tvAddressAsk = tvAddressAsk;
    this.tvEditTitle = tvEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the layout's own root for bind rather
    // than the parent; with attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    // Attaching happens before bind, so a root that lacks a child is still left in the parent when
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; if address_form is missing, id stays at R.id.address_form and
      // none of the other nine views is searched.
      id = R.id.address_form;
      AddressForm addressForm = ViewBindings.findChildViewById(rootView, id);
      if (addressForm == null) {
        break missingId;
      }

      // A Guideline is a view too, so it must be present like any other child; a layout without
      // bottom_guideline fails binding here.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      GustoButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      GustoButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.compose_address_change;
      ComposeView composeAddressChange = ViewBindings.findChildViewById(rootView, id);
      if (composeAddressChange == null) {
        break missingId;
      }

      id = R.id.compose_mailing_checkbox;
      ComposeView composeMailingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (composeMailingCheckbox == null) {
        break missingId;
      }

      id = R.id.infv_message;
      InformationView infvMessage = ViewBindings.findChildViewById(rootView, id);
      if (infvMessage == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tv_address_ask;
      TextView tvAddressAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAsk == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentEditAddressBinding((ConstraintLayout) rootView, addressForm, bottomGuideline,
          btnDelete, btnSave, composeAddressChange, composeMailingCheckbox, infvMessage,
          nsvContainer, tvAddressAsk, tvEditTitle);
    }
    // The id of the first failed lookup becomes a resource name, so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
