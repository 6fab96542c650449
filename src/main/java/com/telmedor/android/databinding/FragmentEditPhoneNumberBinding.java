/*
 * Holds typed references to the edit phone number layout's ConstraintLayout root and its four
 * required children: a GustoButton, an InformationView, a PhoneInput and a TextView. Both inflate
 * overloads inflate the layout and pass the root to bind, which resolves the children by id in
 * order and returns an instance only when all four exist.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.inputs.PhoneInput;
import com.telmedor.ui.views.InformationView;

public final class FragmentEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnSave;

  @NonNull
  public final InformationView infvMessage;

  @NonNull
  public final PhoneInput piPhoneInput;

  @NonNull
  public final TextView tvSubheadingPhoneNote;

  private FragmentEditPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnSave, @NonNull InformationView infvMessage,
      @NonNull PhoneInput piPhoneInput, @NonNull TextView tvSubheadingPhoneNote) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.infvMessage = infvMessage;
    this.piPhoneInput = piPhoneInput;
    this.tvSubheadingPhoneNote = tvSubheadingPhoneNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional parent only shapes layout params, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      GustoButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.infv_message;
      InformationView infvMessage = ViewBindings.findChildViewById(rootView, id);
      if (infvMessage == null) {
        break missingId;
      }

      // For example, if btn_save and infv_message resolve but pi_phone_input does not, the block
      // ends here with id set to R.id.pi_phone_input, and tv_subheading_phone_note is not looked
      // up.
      id = R.id.pi_phone_input;
      PhoneInput piPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (piPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_subheading_phone_note;
      TextView tvSubheadingPhoneNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheadingPhoneNote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentEditPhoneNumberBinding((ConstraintLayout) rootView, btnSave, infvMessage,
          piPhoneInput, tvSubheadingPhoneNote);
    }
    // Converts the id left by the break into its resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
