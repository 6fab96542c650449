package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the "clock in from schedule shift" mutation path that maps
 * schedule-link problems to the matching [TimeTrackingViewModel.ShiftLinkEvent].
 *
 * Behaviour:
 *  - `userErrorArgument == "scheduleShiftUuid"` → `_shiftLinkEvent.postValue(CLOCK_IN_NOT_FOUND)`
 *    and emits `null`.
 *  - `payload.clockIn.shiftLinkFailed == true`   → `_shiftLinkEvent.postValue(CLOCK_IN_LINK_FAILED)`
 *    but still emits the hydrated [ShiftInfoUI] (the clock-in DID succeed,
 *    just without the schedule link).
 *  - Any other error → routes through [TimeTrackingViewModel.postError] and emits `null`.
 *  - Happy path emits the hydrated [ShiftInfoUI].
 */
class ClockInFromScheduleMappingCollector<T>(
    private val collector: FlowCollector<ShiftInfoUI?>,
    private val model: TimeTrackingViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val resource = value as RepoResource<ClockInMutation.Data>
        val shiftUI = when (resource) {
            is ErrorResource -> {
                // Errors that are not TimeTrackingError give null here and fall through to
                // postError.
                val tte = resource.error as? TimeTrackingError
                // A missing schedule shift raises CLOCK_IN_NOT_FOUND instead of the generic error,
                // and postError is not called for it.
                if (tte?.userErrorArgument == "scheduleShiftUuid") {
                    model._shiftLinkEvent.postValue(
                        TimeTrackingViewModel.ShiftLinkEvent.CLOCK_IN_NOT_FOUND
                    )
                } else {
                    model.postError(resource.error, "Failed to clock in")
                }
                // Both error branches emit null, so downstream treats them as a failed clock-in.
                null
            }
            else -> {
                // Link-failure is a dedicated event even though the clock-in
                // itself succeeded.
                val payload = resource.payload
                if (payload?.clockIn?.shiftLinkFailed == true) {
                    model._shiftLinkEvent.postValue(
                        TimeTrackingViewModel.ShiftLinkEvent.CLOCK_IN_LINK_FAILED
                    )
                }
                // A link failure still emits the shift, because the clock-in itself was recorded.
                resource.payload?.let(ClockInMutation.Data::toShiftInfoUI)
            }
        }
        // Exactly one value is emitted for each upstream resource, whether it succeeded or failed.
        collector.emit(shiftUI)
    }
}
