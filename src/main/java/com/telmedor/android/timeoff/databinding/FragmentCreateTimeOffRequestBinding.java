/*
 * Collects typed references to the eighteen views of the screen for creating a time-off request,
 * rooted at a ConstraintLayout. A caller inflates through either inflate overload, which passes
 * the new root to bind; bind can also be called on a root inflated elsewhere. bind resolves each
 * id in a fixed order under the root, and the constructor runs only after all eighteen are found,
 * so every public field of a built instance is non-null. The first missing id ends the search and
 * is reported by resource name in a NullPointerException.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.android.timeoff.R;
import com.telmedor.android.timeoff.views.cards.TimeOffDatePickerCardView;
import com.telmedor.android.timeoff.views.cards.TimeOffPolicyAndBalanceActionCardView;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.InformationView;
import com.telmedor.ui.views.radio.GustoRadioGroup;

public final class FragmentCreateTimeOffRequestBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot as a ConstraintLayout so callers need no cast.
   * contentContainer is a separate ConstraintLayout found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnSubmit;

  @NonNull
  public final TimeOffPolicyAndBalanceActionCardView cardPolicyBalance;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * cvEndPicker and cvStartPicker share one view class and differ only by id. Swapping those ids
   * in the layout would silently swap which field points at which picker.
   */
  @NonNull
  public final TimeOffDatePickerCardView cvEndPicker;

  @NonNull
  public final TimeOffDatePickerCardView cvStartPicker;

  @NonNull
  public final InformationView infvErrorMessage;

  @NonNull
  public final LinearLayout llHoursOffInput;

  /**
   * negativeBalanceError and timeOffBalanceCard are ComposeView hosts that show nothing until
   * Compose content is set on them. bind only locates them.
   */
  @NonNull
  public final ComposeView negativeBalanceError;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final GustoRadioGroup rbgDuration;

  @NonNull
  public final TextInputEditText tietNote;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final ComposeView timeOffBalanceCard;

  @NonNull
  public final TextView tvTimeOffDatesLabel;

  @NonNull
  public final TextView tvTimeOffDurationLabel;

  @NonNull
  public final TextView tvTimeOffHoursLabel;

  @NonNull
  public final TextView tvTimeOffNoteLabel;

  @NonNull
  public final TextView tvTimeOffTypeLabel;

  private FragmentCreateTimeOffRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnSubmit,
      @NonNull TimeOffPolicyAndBalanceActionCardView cardPolicyBalance,
      @NonNull ConstraintLayout contentContainer, @NonNull TimeOffDatePickerCardView cvEndPicker,
      @NonNull TimeOffDatePickerCardView cvStartPicker, @NonNull InformationView infvErrorMessage,
      @NonNull LinearLayout llHoursOffInput, @NonNull ComposeView negativeBalanceError,
      @NonNull NestedScrollView nsvContainer, @NonNull GustoRadioGroup rbgDuration,
      @NonNull TextInputEditText tietNote, @NonNull TextInputLayout tilNote,
      @NonNull ComposeView timeOffBalanceCard, @NonNull TextView tvTimeOffDatesLabel,
      @NonNull TextView tvTimeOffDurationLabel, @NonNull TextView tvTimeOffHoursLabel,
      @NonNull TextView tvTimeOffNoteLabel, @NonNull TextView tvTimeOffTypeLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardPolicyBalance = cardPolicyBalance;
    this.contentContainer = contentContainer;
    this.cvEndPicker = cvEndPicker;
    this.cvStartPicker = cvStartPicker;
    this.infvErrorMessage = infvErrorMessage;
    this.llHoursOffInput = llHoursOffInput;
    this.negativeBalanceError = negativeBalanceError;
    this.nsvContainer = nsvContainer;
    this.rbgDuration = rbgDuration;
    this.tietNote = tietNote;
    this.tilNote = tilNote;
    this.timeOffBalanceCard = timeOffBalanceCard;
    this.tvTimeOffDatesLabel = tvTimeOffDatesLabel;
    this.tvTimeOffDurationLabel = tvTimeOffDurationLabel;
    this.tvTimeOffHoursLabel = tvTimeOffHoursLabel;
    this.tvTimeOffNoteLabel = tvTimeOffNoteLabel;
    this.tvTimeOffTypeLabel = tvTimeOffTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentCreateTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so parent only supplies layout parameters and the root is added
   * by hand when attachToParent is true. parent must then be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCreateTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_time_off_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's type comes from the variable it is assigned to. A view with the right id but a
   * different class throws ClassCastException at that assignment rather than yielding null. For
   * example, a view under btn_submit that is not the expected button class fails at the very first
   * step.
   */
  @NonNull
  public static FragmentCreateTimeOffRequestBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      GustoButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_policy_balance;
      TimeOffPolicyAndBalanceActionCardView cardPolicyBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyBalance == null) {
        break missingId;
      }

      // content_container and nsv_container are searched under the root like any other id, so
      // where they sit in the layout does not matter to the lookup, only that they exist.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cv_end_picker;
      TimeOffDatePickerCardView cvEndPicker = ViewBindings.findChildViewById(rootView, id);
      if (cvEndPicker == null) {
        break missingId;
      }

      id = R.id.cv_start_picker;
      TimeOffDatePickerCardView cvStartPicker = ViewBindings.findChildViewById(rootView, id);
      if (cvStartPicker == null) {
        break missingId;
      }

      id = R.id.infv_error_message;
      InformationView infvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (infvErrorMessage == null) {
        break missingId;
      }

      id = R.id.ll_hours_off_input;
      LinearLayout llHoursOffInput = ViewBindings.findChildViewById(rootView, id);
      if (llHoursOffInput == null) {
        break missingId;
      }

      id = R.id.negativeBalanceError;
      ComposeView negativeBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (negativeBalanceError == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rbg_duration;
      GustoRadioGroup rbgDuration = ViewBindings.findChildViewById(rootView, id);
      if (rbgDuration == null) {
        break missingId;
      }

      id = R.id.tiet_note;
      TextInputEditText tietNote = ViewBindings.findChildViewById(rootView, id);
      if (tietNote == null) {
        break missingId;
      }

      id = R.id.til_note;
      TextInputLayout tilNote = ViewBindings.findChildViewById(rootView, id);
      if (tilNote == null) {
        break missingId;
      }

      id = R.id.time_off_balance_card;
      ComposeView timeOffBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (timeOffBalanceCard == null) {
        break missingId;
      }

      id = R.id.tv_time_off_dates_label;
      TextView tvTimeOffDatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffDatesLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_off_duration_label;
      TextView tvTimeOffDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_off_hours_label;
      TextView tvTimeOffHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_off_note_label;
      TextView tvTimeOffNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffNoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_off_type_label;
      TextView tvTimeOffTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffTypeLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A root of another type
      // throws ClassCastException here even though every child was found.
      return new FragmentCreateTimeOffRequestBinding((ConstraintLayout) rootView, btnSubmit,
          cardPolicyBalance, contentContainer, cvEndPicker, cvStartPicker, infvErrorMessage,
          llHoursOffInput, negativeBalanceError, nsvContainer, rbgDuration, tietNote, tilNote,
          timeOffBalanceCard, tvTimeOffDatesLabel, tvTimeOffDurationLabel, tvTimeOffHoursLabel,
          tvTimeOffNoteLabel, tvTimeOffTypeLabel);
    }
    // Suppose every view up to rbg_duration resolves but tiet_note does not. Then id still holds
    // R.id.tiet_note here, the last seven lookups never ran, and the message ends with a resource
    // name of the form package:id/tiet_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
