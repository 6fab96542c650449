/*
 * Binds the fragment_debit_native_onboard_confirm_info layout to nine typed, final fields,
 * including custom rows, an occupation form field and a continue button. inflate creates the root,
 * optionally adds it to the parent and calls bind. bind searches for each id in a fixed order and
 * constructs the object only when every view is present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.fields.FormFieldOccupation;
import com.telmedor.ui.views.rows.ClickableActionRow;
import com.telmedor.ui.views.rows.ConfirmInfoRow;

public final class FragmentDebitNativeOnboardConfirmInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  /**
   * Typed as ClickableActionRow even though its id shares the cir prefix with the two
   * ConfirmInfoRow fields; the layout must declare a view of this class under cir_dob.
   */
  @NonNull
  public final ClickableActionRow cirDob;

  /**
   * cirName and cirSsn are ConfirmInfoRow, while cirDob and the three ctar fields are
   * ClickableActionRow.
   */
  @NonNull
  public final ConfirmInfoRow cirName;

  @NonNull
  public final ConfirmInfoRow cirSsn;

  @NonNull
  public final ClickableActionRow ctarMailAddr;

  @NonNull
  public final ClickableActionRow ctarPermAddr;

  @NonNull
  public final ClickableActionRow ctarPhoneNum;

  @NonNull
  public final FormFieldOccupation ffOccupation;

  @NonNull
  public final TextView tvPersonalInfoCorrect;

  private FragmentDebitNativeOnboardConfirmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull ClickableActionRow cirDob,
      @NonNull ConfirmInfoRow cirName, @NonNull ConfirmInfoRow cirSsn,
      @NonNull ClickableActionRow ctarMailAddr, @NonNull ClickableActionRow ctarPermAddr,
      @NonNull ClickableActionRow ctarPhoneNum, @NonNull FormFieldOccupation ffOccupation,
      @NonNull TextView tvPersonalInfoCorrect) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cirDob = cirDob;
    this.cirName = cirName;
    this.cirSsn = cirSsn;
    this.ctarMailAddr = ctarMailAddr;
    this.ctarPermAddr = ctarPermAddr;
    this.ctarPhoneNum = ctarPhoneNum;
    this.ffOccupation = ffOccupation;
    this.tvPersonalInfoCorrect = tvPersonalInfoCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitNativeOnboardConfirmInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitNativeOnboardConfirmInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_debit_native_onboard_confirm_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitNativeOnboardConfirmInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in field order. For example, with cir_ssn and ff_occupation both absent, the
      // break fires at cir_ssn, and ff_occupation is never searched.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cir_dob;
      // The found view is cast to the declared type at this assignment, so a view of another class
      // under cir_dob fails with a ClassCastException, not with the missing-view message.
      ClickableActionRow cirDob = ViewBindings.findChildViewById(rootView, id);
      if (cirDob == null) {
        break missingId;
      }

      id = R.id.cir_name;
      ConfirmInfoRow cirName = ViewBindings.findChildViewById(rootView, id);
      if (cirName == null) {
        break missingId;
      }

      id = R.id.cir_ssn;
      ConfirmInfoRow cirSsn = ViewBindings.findChildViewById(rootView, id);
      if (cirSsn == null) {
        break missingId;
      }

      id = R.id.ctar_mail_addr;
      ClickableActionRow ctarMailAddr = ViewBindings.findChildViewById(rootView, id);
      if (ctarMailAddr == null) {
        break missingId;
      }

      id = R.id.ctar_perm_addr;
      ClickableActionRow ctarPermAddr = ViewBindings.findChildViewById(rootView, id);
      if (ctarPermAddr == null) {
        break missingId;
      }

      id = R.id.ctar_phone_num;
      ClickableActionRow ctarPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (ctarPhoneNum == null) {
        break missingId;
      }

      id = R.id.ff_occupation;
      // Bound as FormFieldOccupation; the same class rule applies to the ff_occupation entry in
      // the layout.
      FormFieldOccupation ffOccupation = ViewBindings.findChildViewById(rootView, id);
      if (ffOccupation == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_correct;
      TextView tvPersonalInfoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoCorrect == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root must also be a ConstraintLayout for
      // this cast to pass.
      return new FragmentDebitNativeOnboardConfirmInfoBinding((ConstraintLayout) rootView,
          btnContinue, cirDob, cirName, cirSsn, ctarMailAddr, ctarPermAddr, ctarPhoneNum,
          ffOccupation, tvPersonalInfoCorrect);
    }
    // Converts the id left from the failed step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
