/*
 * Adapts a flow of add-hours mutation resources into a flow of nullable mutation data, leaving the
 * per-item conversion to SubmitScheduleShiftFlowCollector, which also receives this view model.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AddHoursMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [flow] so that every collection is routed through [SubmitScheduleShiftFlowCollector].
 */
fun TimeTrackingViewModel.SubmitScheduleShiftMappedFlow(
  flow: Flow<RepoResource<AddHoursMutation.Data>>
): Flow<AddHoursMutation.Data?> =
  object : Flow<AddHoursMutation.Data?> {
    override suspend fun collect(collector: FlowCollector<AddHoursMutation.Data?>) {
      // Every downstream collect starts a new collect of the upstream flow, so nothing is shared
      // between collectors.
      flow.collect(SubmitScheduleShiftFlowCollector(collector, viewModel = this@SubmitScheduleShiftMappedFlow))
    }
  }
