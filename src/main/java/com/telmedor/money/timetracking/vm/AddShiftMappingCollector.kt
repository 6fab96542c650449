package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AddHoursMutation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps [RepoResource<AddHoursMutation.Data>] to
 * [AddHoursMutation.Data?] for the add-shift mutation.
 *
 * Errors are reported through [TimeTrackingViewModel.postError] and
 * forwarded downstream as `null`.
 */
class AddShiftMappingCollector<T>(
    private val collector: FlowCollector<AddHoursMutation.Data?>,
    private val model: TimeTrackingViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast checks only the RepoResource class; the type argument is unchecked, so a
        // mismatched payload fails later, not here.
        val resource = value as RepoResource<AddHoursMutation.Data>
        val data = when (resource) {
            is ErrorResource -> {
                model.postError(resource.error, "Failed to add shift")
                // A failure still emits null, so downstream gets one value for every upstream
                // item.
                null
            }
            else -> resource.payload
        }
        collector.emit(data)
    }
}
