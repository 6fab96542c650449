/*
 * Delete-shift counterpart of ClockOutMappingFlow: each collection maps upstream RepoResources
 * through a new DeleteShiftMappingCollector.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteShiftMappingFlow(
  private val upstream: Flow<RepoResource<Boolean>>,
  private val viewModel: TimeTrackingViewModel
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // Upstream only starts when this flow is collected.
    upstream.collect(DeleteShiftMappingCollector(collector, viewModel))
  }
}
