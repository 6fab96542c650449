/*
 * Applies the nullable ShiftInfoUI from a schedule clock-in to view model state: null clears the
 * submission status, while a shift marks clock-in submitted, logs analytics, sets hours saved and
 * refreshes the latest shift for trackerId.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import kotlinx.coroutines.flow.FlowCollector

internal class ClockInFromScheduleCollector<T>(
    private val model: TimeTrackingViewModel,
    private val trackerId: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val shiftUI = value as ShiftInfoUI?
        when (shiftUI) {
            null -> model._clockingEventSubmissionStatus.postValue(null)
            else -> {
                model._clockingEventSubmissionStatus.postValue(ClockingEventSubmissionStatus.CLOCK_IN_SUBMITTED)
                model.analytics.clockInOut()
                model._hoursSaved.postValue(true)
                model.mostRecentShiftWithPayPeriods(trackerId)
            }
        }
        // Posted in both branches, so a null result also clears the clocked-in shift.
        model._clockedInShift.postValue(shiftUI)
    }
}
