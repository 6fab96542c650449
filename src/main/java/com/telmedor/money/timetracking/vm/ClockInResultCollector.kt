/*
 * Handles each clock-in mutation result by writing to view model state rather than emitting
 * downstream. An error goes to postError and clears both the submission status and the clocked-in
 * shift; an error toast is sent only for schedule-shift clock-ins. A success marks clock-in
 * submitted and sends a link-failure toast when the response flags it. When a shift can be built,
 * it also logs analytics and replaces the unlinked schedule shifts in the current pay-period
 * totals, and the shift is published last.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.ClockInToastEvent
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toUnlinkedScheduleShifts
import kotlinx.coroutines.flow.FlowCollector

internal class ClockInResultCollector<T>(
    private val model: TimeTrackingViewModel,
    private val clockingEventInput: ClockingEventInput
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val resource = value as RepoResource<ClockInMutation.Data>

        var shiftUI: ShiftInfoUI? = null
        when (resource) {
            is ErrorResource -> {
                model.postError(resource.error, "Failed to clock in")
                // Only surface the error toast on the schedule-shift entry point.
                if (clockingEventInput.creationReason == ClockingEventCreationReason.clock_in_from_schedule_shift) {
                    model._clockInToastEvent.trySend(ClockInToastEvent.Error)
                }
                model._clockingEventSubmissionStatus.postValue(null)
                model._clockedInShift.postValue(null)
            }
            else -> {
                val payload = resource.payload
                val shiftLinkFailed = payload?.clockIn?.shiftLinkFailed == true
                // The response tells whether the schedule shift was actually linked.
                if (shiftLinkFailed) {
                    model._clockInToastEvent.trySend(ClockInToastEvent.ShiftLinkFailed)
                }
                shiftUI = payload?.let(ClockInMutation.Data::toShiftInfoUI)
                // Set to submitted even when the payload is null and shiftUI stays null.
                model._clockingEventSubmissionStatus.postValue(ClockingEventSubmissionStatus.CLOCK_IN_SUBMITTED)
                if (shiftUI != null) {
                    model.analytics.clockInOut()
                    val scheduleShift = payload?.toUnlinkedScheduleShifts(model.isContractor()).orEmpty()
                    // Totals change only when a value is already present; otherwise the unlinked
                    // schedule shifts are not stored.
                    model._currentPayPeriodTotals.value?.let { current ->
                        model._currentPayPeriodTotals.postValue(current.copy(unlinkedScheduleShifts = scheduleShift))
                    }
                }
                model._clockedInShift.postValue(shiftUI)
            }
        }
    }
}
