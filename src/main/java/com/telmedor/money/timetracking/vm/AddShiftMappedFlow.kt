package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AddHoursMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps [RepoResource<AddHoursMutation.Data>] into a nullable [AddHoursMutation.Data].
 *
 * Errors are routed through [TimeTrackingViewModel.postError].
 */
class AddShiftMappedFlow(
    private val flow: Flow<RepoResource<AddHoursMutation.Data>>,
    private val model: TimeTrackingViewModel
) : Flow<AddHoursMutation.Data?> {
    override suspend fun collect(collector: FlowCollector<AddHoursMutation.Data?>) {
        // Every collect starts a new upstream collection, so each collector triggers its own
        // postError calls.
        flow.collect(AddShiftMappingCollector(collector, model))
    }
}
