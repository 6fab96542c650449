/*
 * Bundles the five clocking-section values into the view model's ClockingSectionInputs, keeping
 * the same order.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings

/**
 * Precondition: availability must be non-null by the time this runs, because the !! turns a null
 * into a NullPointerException instead of building inputs.
 */
internal suspend fun clockingSectionInputs(
  settings: TimeTrackingSettings,
  shiftInfo: ShiftInfoUI,
  status: ClockingEventSubmissionStatus,
  breakPolicy: AssignedBreakPolicyUI,
  availability: ShiftLinkingAvailability?
): TimeTrackingViewModel.ClockingSectionInputs = TimeTrackingViewModel.ClockingSectionInputs(
  settings,
  shiftInfo,
  status,
  breakPolicy,
  availability!!
)
