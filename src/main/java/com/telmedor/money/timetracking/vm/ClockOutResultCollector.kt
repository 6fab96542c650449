/*
 * Applies a nullable clock-out result to view model state: null only clears the submission status,
 * while data marks clock-out submitted, logs analytics, clears the clocked-in shift and emits the
 * breaks this clock-out just closed.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.data.service.ClockOutMutation
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.justClosedShiftBreaks
import kotlinx.coroutines.flow.FlowCollector

internal class ClockOutResultCollector<T>(private val model: TimeTrackingViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val clockOutData = value as ClockOutMutation.Data?) {
            // On null the clocked-in shift is left unchanged.
            null -> model._clockingEventSubmissionStatus.postValue(null)
            else -> {
                model._clockingEventSubmissionStatus.postValue(ClockingEventSubmissionStatus.CLOCK_OUT_SUBMITTED)
                model.analytics.clockInOut()
                model._clockedInShift.postValue(null)
                model.emitClockOutAutoBreaks(clockOutData.justClosedShiftBreaks())
            }
        }
    }
}
