/*
 * Maps each add-hours mutation result to its payload for the downstream collector, emitting null
 * on failure. A failure that names the schedule shift argument becomes a shift-not-found event
 * instead of a generic error. A success whose link to a schedule shift failed raises a link-failed
 * event but still emits the payload.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AddHoursMutation
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel.ShiftLinkEvent
import kotlinx.coroutines.flow.FlowCollector

class SubmitScheduleShiftFlowCollector(
    private val collector: FlowCollector<AddHoursMutation.Data?>,
    private val viewModel: TimeTrackingViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val repoResource = value as RepoResource<AddHoursMutation.Data>
        collector.emit(
            when (repoResource) {
                is ErrorResource -> {
                    val shiftLinkError =
                        (repoResource.error as? TimeTrackingError)?.userErrorArgument == "scheduleShiftUuid"
                    if (shiftLinkError) {
                        viewModel._shiftLinkEvent.postValue(ShiftLinkEvent.ADD_SHIFT_NOT_FOUND)
                    } else {
                        viewModel.postError(repoResource.error, message = "Failed to add shift")
                    }
                    null
                }

                else -> {
                    // A missing flag counts as not failed.
                    val shiftLinkFailed = repoResource.payload?.addHours?.shiftLinkFailed ?: false
                    if (shiftLinkFailed) {
                        viewModel.pendingShiftLinkEvent = ShiftLinkEvent.ADD_SHIFT_LINK_FAILED
                        viewModel._shiftLinkEvent.postValue(ShiftLinkEvent.ADD_SHIFT_LINK_FAILED)
                    }
                    repoResource.payload
                }
            }
        )
    }
}
