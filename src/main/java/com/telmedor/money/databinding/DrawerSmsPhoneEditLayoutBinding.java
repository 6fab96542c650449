/*
 * Gives typed access to the SMS phone edit drawer layout: a phone input, save and cancel buttons,
 * and title, subtitle and footer text. inflate creates the views without attaching them, adds them
 * to the parent only when asked, and calls bind. bind finds the six children by id in order and
 * throws NullPointerException naming the first absent one. A successful bind yields a
 * ConstraintLayout root with all fields set.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.inputs.PhoneInput;

public final class DrawerSmsPhoneEditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnCancel;

  @NonNull
  public final GustoButton btnSave;

  @NonNull
  public final PhoneInput piPhoneInput;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DrawerSmsPhoneEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnCancel, @NonNull GustoButton btnSave,
      @NonNull PhoneInput piPhoneInput, @NonNull TextView tvFooter, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.piPhoneInput = piPhoneInput;
    this.tvFooter = tvFooter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSmsPhoneEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are dropped and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSmsPhoneEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.drawer_sms_phone_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSmsPhoneEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches under the root's children, not the root itself, and returns
      // null when no match exists.
      GustoButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      GustoButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.pi_phone_input;
      PhoneInput piPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (piPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DrawerSmsPhoneEditLayoutBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          piPhoneInput, tvFooter, tvSubtitle, tvTitle);
    }
    // Example: a layout lacking btn_save fails at the second lookup, so id is R.id.btn_save and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
