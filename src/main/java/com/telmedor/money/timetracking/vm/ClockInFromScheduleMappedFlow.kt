/*
 * Adapts a flow of clock-in mutation results into a flow of nullable ShiftInfoUI by routing each
 * collect through ClockInFromScheduleMappingCollector.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps [RepoResource<ClockInMutation.Data>] into a nullable [ShiftInfoUI].
 */
class ClockInFromScheduleMappedFlow(
    private val flow: Flow<RepoResource<ClockInMutation.Data>>,
    private val model: TimeTrackingViewModel
) : Flow<ShiftInfoUI?> {
    override suspend fun collect(collector: FlowCollector<ShiftInfoUI?>) {
        // Each collect starts a fresh collection of the upstream flow.
        flow.collect(ClockInFromScheduleMappingCollector(collector, model))
    }
}
