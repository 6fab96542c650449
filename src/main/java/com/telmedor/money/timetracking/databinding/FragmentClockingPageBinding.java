/*
 * Binds the clocking page layout, a FrameLayout root whose views include plain widgets, six
 * ComposeView hosts and five included sections, each wrapped in its own binding type. The inflate
 * overloads lead to bind. bind checks the ids in a fixed order and binds each included section
 * through that section's bind as soon as its view is found. It then returns one object whose
 * public fields expose every view. A failure stops at the first missing id, so views later in the
 * order are never looked up.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.views.ErrorView;
import com.telmedor.ui.views.InformationView;

public final class FragmentClockingPageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed FrameLayout because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the included section's binding rather than as a View, because bind wraps the found
   * view with BlockLayoutBinding.bind before storing it.
   */
  @NonNull
  public final BlockLayoutBinding blockerSection;

  @NonNull
  public final ConstraintLayout clClckSection;

  @NonNull
  public final ConstraintLayout clClockingContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * One of six ComposeView fields; bind only checks that this host view exists and sets no content
   * on it.
   */
  @NonNull
  public final ComposeView clockInScheduledShiftSection;

  /**
   * The clock-in, unscheduled clock-in, clock-out, unavailable-blocker and pay-period fields are
   * also included-section bindings, each built by that section's own bind.
   */
  @NonNull
  public final ClockInSectionLayoutBinding clockInSection;

  @NonNull
  public final ClockInUnscheduledShiftSectionLayoutBinding clockInUnscheduledShiftSection;

  @NonNull
  public final ClockOutSectionLayoutBinding clockOutSection;

  @NonNull
  public final BlockLayoutImageBottomBinding clockingUnavailableBlockerSection;

  @NonNull
  public final ErrorView evError;

  @NonNull
  public final FrameLayout flScrollContainer;

  @NonNull
  public final InformationView infvErrorMessage;

  @NonNull
  public final ComposeView insights;

  @NonNull
  public final ComposeView iterableEmbeddedCard;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final ComposeView onBreakSection;

  @NonNull
  public final PayPeriodOptionsLayoutBinding payPeriodOptionsSection;

  @NonNull
  public final ComposeView profileWidget;

  @NonNull
  public final ComposeView snackbarOverlay;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which passes each argument after its lookup
   * succeeded. Several neighbouring parameters share a type (three ConstraintLayouts, six
   * ComposeViews), so swapping two of them would compile but point the fields at the wrong views.
   */
  private FragmentClockingPageBinding(@NonNull FrameLayout rootView,
      @NonNull BlockLayoutBinding blockerSection, @NonNull ConstraintLayout clClckSection,
      @NonNull ConstraintLayout clClockingContainer, @NonNull ConstraintLayout clHeader,
      @NonNull ComposeView clockInScheduledShiftSection,
      @NonNull ClockInSectionLayoutBinding clockInSection,
      @NonNull ClockInUnscheduledShiftSectionLayoutBinding clockInUnscheduledShiftSection,
      @NonNull ClockOutSectionLayoutBinding clockOutSection,
      @NonNull BlockLayoutImageBottomBinding clockingUnavailableBlockerSection,
      @NonNull ErrorView evError, @NonNull FrameLayout flScrollContainer,
      @NonNull InformationView infvErrorMessage, @NonNull ComposeView insights,
      @NonNull ComposeView iterableEmbeddedCard, @NonNull ImageView ivLoadingImage,
      @NonNull ComposeView onBreakSection,
      @NonNull PayPeriodOptionsLayoutBinding payPeriodOptionsSection,
      @NonNull ComposeView profileWidget, @NonNull ComposeView snackbarOverlay,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.blockerSection = blockerSection;
    this.clClckSection = clClckSection;
    this.clClockingContainer = clClockingContainer;
    this.clHeader = clHeader;
    this.clockInScheduledShiftSection = clockInScheduledShiftSection;
    this.clockInSection = clockInSection;
    this.clockInUnscheduledShiftSection = clockInUnscheduledShiftSection;
    this.clockOutSection = clockOutSection;
    this.clockingUnavailableBlockerSection = clockingUnavailableBlockerSection;
    this.evError = evError;
    this.flScrollContainer = flScrollContainer;
    this.infvErrorMessage = infvErrorMessage;
    this.insights = insights;
    this.iterableEmbeddedCard = iterableEmbeddedCard;
    this.ivLoadingImage = ivLoadingImage;
    this.onBreakSection = onBreakSection;
    this.payPeriodOptionsSection = payPeriodOptionsSection;
    this.profileWidget = profileWidget;
    this.snackbarOverlay = snackbarOverlay;
    this.srlRefresh = srlRefresh;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root parameters are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps root as this layout's FrameLayout,
    // which bind casts. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clocking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockingPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.blocker_section;
      // Looked up as a plain View because the included section's own binding decides how its root
      // is typed; the wrap happens right after the null check.
      View blockerSection = ViewBindings.findChildViewById(rootView, id);
      if (blockerSection == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked, so an exception it throws propagates
      // from here and the remaining views of this layout are not examined.
      BlockLayoutBinding binding_blockerSection = BlockLayoutBinding.bind(blockerSection);

      id = R.id.cl_clck_section;
      ConstraintLayout clClckSection = ViewBindings.findChildViewById(rootView, id);
      if (clClckSection == null) {
        break missingId;
      }

      id = R.id.cl_clocking_container;
      ConstraintLayout clClockingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clClockingContainer == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clock_in_scheduled_shift_section;
      ComposeView clockInScheduledShiftSection = ViewBindings.findChildViewById(rootView, id);
      if (clockInScheduledShiftSection == null) {
        break missingId;
      }

      id = R.id.clock_in_section;
      // Same pattern as the blocker section: find the included root, stop on null, then wrap it
      // with that section's binding.
      View clockInSection = ViewBindings.findChildViewById(rootView, id);
      if (clockInSection == null) {
        break missingId;
      }
      // Runs before the unscheduled and clock-out sections are looked up, so a failure here also
      // leaves those unbound.
      ClockInSectionLayoutBinding binding_clockInSection = ClockInSectionLayoutBinding.bind(clockInSection);

      id = R.id.clock_in_unscheduled_shift_section;
      View clockInUnscheduledShiftSection = ViewBindings.findChildViewById(rootView, id);
      if (clockInUnscheduledShiftSection == null) {
        break missingId;
      }
      ClockInUnscheduledShiftSectionLayoutBinding binding_clockInUnscheduledShiftSection = ClockInUnscheduledShiftSectionLayoutBinding.bind(clockInUnscheduledShiftSection);

      id = R.id.clock_out_section;
      View clockOutSection = ViewBindings.findChildViewById(rootView, id);
      if (clockOutSection == null) {
        break missingId;
      }
      ClockOutSectionLayoutBinding binding_clockOutSection = ClockOutSectionLayoutBinding.bind(clockOutSection);

      // This second blocker section uses a different binding type from blocker_section, so the two
      // cannot share a field type.
      id = R.id.clocking_unavailable_blocker_section;
      View clockingUnavailableBlockerSection = ViewBindings.findChildViewById(rootView, id);
      if (clockingUnavailableBlockerSection == null) {
        break missingId;
      }
      BlockLayoutImageBottomBinding binding_clockingUnavailableBlockerSection = BlockLayoutImageBottomBinding.bind(clockingUnavailableBlockerSection);

      // From here to the end, each lookup stores the found view directly except
      // pay_period_options_section, which is wrapped like the earlier sections.
      id = R.id.ev_error;
      ErrorView evError = ViewBindings.findChildViewById(rootView, id);
      if (evError == null) {
        break missingId;
      }

      id = R.id.fl_scroll_container;
      FrameLayout flScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScrollContainer == null) {
        break missingId;
      }

      id = R.id.infv_error_message;
      InformationView infvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (infvErrorMessage == null) {
        break missingId;
      }

      id = R.id.insights;
      ComposeView insights = ViewBindings.findChildViewById(rootView, id);
      if (insights == null) {
        break missingId;
      }

      id = R.id.iterable_embedded_card;
      ComposeView iterableEmbeddedCard = ViewBindings.findChildViewById(rootView, id);
      if (iterableEmbeddedCard == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.onBreakSection;
      ComposeView onBreakSection = ViewBindings.findChildViewById(rootView, id);
      if (onBreakSection == null) {
        break missingId;
      }

      id = R.id.pay_period_options_section;
      View payPeriodOptionsSection = ViewBindings.findChildViewById(rootView, id);
      if (payPeriodOptionsSection == null) {
        break missingId;
      }
      // This is the last nested bind; any exception from it propagates before profileWidget,
      // snackbar_overlay, srl_refresh and tv_toolbar_title are checked.
      PayPeriodOptionsLayoutBinding binding_payPeriodOptionsSection = PayPeriodOptionsLayoutBinding.bind(payPeriodOptionsSection);

      id = R.id.profileWidget;
      ComposeView profileWidget = ViewBindings.findChildViewById(rootView, id);
      if (profileWidget == null) {
        break missingId;
      }

      id = R.id.snackbar_overlay;
      ComposeView snackbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (snackbarOverlay == null) {
        break missingId;
      }

      // The refresh layout is found by id like any other child; nothing here attaches a refresh
      // listener to it.
      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. The five section arguments are the wrapped
      // bindings, not the raw views found above. A root that is not a FrameLayout throws
      // ClassCastException here even when every id was found.
      return new FragmentClockingPageBinding((FrameLayout) rootView, binding_blockerSection,
          clClckSection, clClockingContainer, clHeader, clockInScheduledShiftSection,
          binding_clockInSection, binding_clockInUnscheduledShiftSection, binding_clockOutSection,
          binding_clockingUnavailableBlockerSection, evError, flScrollContainer, infvErrorMessage,
          insights, iterableEmbeddedCard, ivLoadingImage, onBreakSection,
          binding_payPeriodOptionsSection, profileWidget, snackbarOverlay, srlRefresh,
          tvToolbarTitle);
    }
    // For a root where every view before ev_error exists but ev_error and srl_refresh are both
    // absent, the break happens at ev_error, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
