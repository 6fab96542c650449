/*
 * Binds the onboarding confirm-information fragment layout to 29 typed child views plus its
 * ConstraintLayout root: buttons for adding or editing contact details and continuing, an
 * occupation form field, five divider images, three image buttons, a note bar and note text, and
 * heading and value text pairs for name, date of birth, SSN, phone number and home address.
 * inflate() builds the view tree and hands it to bind(), which requires every one of these
 * children and throws on the first one missing; the constructor only stores what bind() found.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.forms.fields.FormFieldOccupation;

public final class FragmentNativeSavingsOnboardingConfirmInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five button fields are distinct views, each found by its own id; btnContinue uses the same
   * id name btn_continue as the date-of-birth binding, but each binding searches only the tree it
   * is given.
   */
  @NonNull
  public final GustoButton btnAddPhoneNumber;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final GustoButton btnEditHomeAddress;

  @NonNull
  public final GustoButton btnEditPhoneNumber;

  @NonNull
  public final GustoButton btnUserDob;

  /**
   * Typed as FormFieldOccupation, so the view at ff_occupation must be that class or a subclass; a
   * view of another type passes the null check and fails with ClassCastException when assigned.
   */
  @NonNull
  public final FormFieldOccupation ffOccupation;

  /**
   * The divider fields are numbered one to five after ids horizontal_divider_1 to
   * horizontal_divider_5, and bind() looks them up in that order.
   */
  @NonNull
  public final ImageView horizontalDivider1;

  @NonNull
  public final ImageView horizontalDivider2;

  @NonNull
  public final ImageView horizontalDivider3;

  @NonNull
  public final ImageView horizontalDivider4;

  @NonNull
  public final ImageView horizontalDivider5;

  /**
   * The three image buttons are looked up as ImageButton, so a plain ImageView at one of these ids
   * would fail the cast at assignment.
   */
  @NonNull
  public final ImageButton ibDob;

  @NonNull
  public final ImageButton ibName;

  @NonNull
  public final ImageButton ibSsn;

  /**
   * Typed as plain View, so any view class at note_bar satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View noteBar;

  /**
   * Heading fields pair with the tvUser and tvHome value fields; the binding sets no text, so
   * callers fill each value view themselves.
   */
  @NonNull
  public final TextView tvHeadingDob;

  @NonNull
  public final TextView tvHeadingHomeAddress;

  @NonNull
  public final TextView tvHeadingName;

  @NonNull
  public final TextView tvHeadingPhoneNumber;

  @NonNull
  public final TextView tvHeadingSsn;

  /**
   * The home address spans three text views: two street lines and a city and state line.
   */
  @NonNull
  public final TextView tvHomeCityState;

  @NonNull
  public final TextView tvHomeLine1;

  @NonNull
  public final TextView tvHomeLine2;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPersonalInfoCorrect;

  /**
   * tvUserDob is a text view while btnUserDob is a button; they have separate ids and both must be
   * present in the layout.
   */
  @NonNull
  public final TextView tvUserDob;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhoneNumber;

  @NonNull
  public final TextView tvUserSsn;

  /**
   * Parameters come in the same order as the lookups in bind(), root first; since the constructor
   * only stores them, swapping two arguments of the same type would still compile but wire the
   * wrong views to the fields.
   */
  private FragmentNativeSavingsOnboardingConfirmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnAddPhoneNumber, @NonNull GustoButton btnContinue,
      @NonNull GustoButton btnEditHomeAddress, @NonNull GustoButton btnEditPhoneNumber,
      @NonNull GustoButton btnUserDob, @NonNull FormFieldOccupation ffOccupation,
      @NonNull ImageView horizontalDivider1, @NonNull ImageView horizontalDivider2,
      @NonNull ImageView horizontalDivider3, @NonNull ImageView horizontalDivider4,
      @NonNull ImageView horizontalDivider5, @NonNull ImageButton ibDob,
      @NonNull ImageButton ibName, @NonNull ImageButton ibSsn, @NonNull View noteBar,
      @NonNull TextView tvHeadingDob, @NonNull TextView tvHeadingHomeAddress,
      @NonNull TextView tvHeadingName, @NonNull TextView tvHeadingPhoneNumber,
      @NonNull TextView tvHeadingSsn, @NonNull TextView tvHomeCityState,
      @NonNull TextView tvHomeLine1, @NonNull TextView tvHomeLine2, @NonNull TextView tvNote,
      @NonNull TextView tvPersonalInfoCorrect, @NonNull TextView tvUserDob,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhoneNumber,
      @NonNull TextView tvUserSsn) {
    this.rootView = rootView;
    this.btnAddPhoneNumber = btnAddPhoneNumber;
    this.btnContinue = btnContinue;
    this.btnEditHomeAddress = btnEditHomeAddress;
    this.btnEditPhoneNumber = btnEditPhoneNumber;
    this.btnUserDob = btnUserDob;
    this.ffOccupation = ffOccupation;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.horizontalDivider4 = horizontalDivider4;
    this.horizontalDivider5 = horizontalDivider5;
    this.ibDob = ibDob;
    this.ibName = ibName;
    this.ibSsn = ibSsn;
    this.noteBar = noteBar;
    this.tvHeadingDob = tvHeadingDob;
    this.tvHeadingHomeAddress = tvHeadingHomeAddress;
    this.tvHeadingName = tvHeadingName;
    this.tvHeadingPhoneNumber = tvHeadingPhoneNumber;
    this.tvHeadingSsn = tvHeadingSsn;
    this.tvHomeCityState = tvHomeCityState;
    this.tvHomeLine1 = tvHomeLine1;
    this.tvHomeLine2 = tvHomeLine2;
    this.tvNote = tvNote;
    this.tvPersonalInfoCorrect = tvPersonalInfoCorrect;
    this.tvUserDob = tvUserDob;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
    this.tvUserSsn = tvUserSsn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is reachable only through this method; no public field refers to it.
    return rootView;
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingConfirmInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingConfirmInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params, with attachToRoot false, so the returned
    // view is the layout's own root; it is added to parent afterwards when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_native_savings_onboarding_confirm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeSavingsOnboardingConfirmInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // The 29 lookups run in a fixed order matching the fields; the first miss ends the block, so
    // later views are not searched and only the first missing id is reported. For example, with
    // both tv_note and tv_user_ssn absent, the message names tv_note.
    missingId: {
      id = R.id.btn_add_phone_number;
      GustoButton btnAddPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_edit_home_address;
      GustoButton btnEditHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditHomeAddress == null) {
        break missingId;
      }

      id = R.id.btn_edit_phone_number;
      GustoButton btnEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_user_dob;
      GustoButton btnUserDob = ViewBindings.findChildViewById(rootView, id);
      if (btnUserDob == null) {
        break missingId;
      }

      id = R.id.ff_occupation;
      FormFieldOccupation ffOccupation = ViewBindings.findChildViewById(rootView, id);
      if (ffOccupation == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_1;
      ImageView horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_2;
      ImageView horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_3;
      ImageView horizontalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider3 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_4;
      ImageView horizontalDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider4 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_5;
      ImageView horizontalDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider5 == null) {
        break missingId;
      }

      id = R.id.ib_dob;
      ImageButton ibDob = ViewBindings.findChildViewById(rootView, id);
      if (ibDob == null) {
        break missingId;
      }

      id = R.id.ib_name;
      ImageButton ibName = ViewBindings.findChildViewById(rootView, id);
      if (ibName == null) {
        break missingId;
      }

      id = R.id.ib_ssn;
      ImageButton ibSsn = ViewBindings.findChildViewById(rootView, id);
      if (ibSsn == null) {
        break missingId;
      }

      id = R.id.note_bar;
      // The generic lookup is typed as View here, so no cast can fail for this field.
      View noteBar = ViewBindings.findChildViewById(rootView, id);
      if (noteBar == null) {
        break missingId;
      }

      id = R.id.tv_heading_dob;
      TextView tvHeadingDob = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDob == null) {
        break missingId;
      }

      id = R.id.tv_heading_home_address;
      TextView tvHeadingHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_heading_name;
      TextView tvHeadingName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingName == null) {
        break missingId;
      }

      id = R.id.tv_heading_phone_number;
      TextView tvHeadingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_heading_ssn;
      TextView tvHeadingSsn = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSsn == null) {
        break missingId;
      }

      id = R.id.tv_home_city_state;
      TextView tvHomeCityState = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityState == null) {
        break missingId;
      }

      id = R.id.tv_home_line_1;
      TextView tvHomeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLine1 == null) {
        break missingId;
      }

      id = R.id.tv_home_line_2;
      TextView tvHomeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLine2 == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_correct;
      TextView tvPersonalInfoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoCorrect == null) {
        break missingId;
      }

      id = R.id.tv_user_dob;
      TextView tvUserDob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDob == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_number;
      TextView tvUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_ssn;
      TextView tvUserSsn = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSsn == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast without a lookup and must be a
      // ConstraintLayout, otherwise a ClassCastException is raised instead of the missing-view
      // error.
      return new FragmentNativeSavingsOnboardingConfirmInfoBinding((ConstraintLayout) rootView,
          btnAddPhoneNumber, btnContinue, btnEditHomeAddress, btnEditPhoneNumber, btnUserDob,
          ffOccupation, horizontalDivider1, horizontalDivider2, horizontalDivider3,
          horizontalDivider4, horizontalDivider5, ibDob, ibName, ibSsn, noteBar, tvHeadingDob,
          tvHeadingHomeAddress, tvHeadingName, tvHeadingPhoneNumber, tvHeadingSsn, tvHomeCityState,
          tvHomeLine1, tvHomeLine2, tvNote, tvPersonalInfoCorrect, tvUserDob, tvUserName,
          tvUserPhoneNumber, tvUserSsn);
    }
    // id still holds the value of the failed lookup, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate() or bind() see a NullPointerException, not a custom type, for a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
