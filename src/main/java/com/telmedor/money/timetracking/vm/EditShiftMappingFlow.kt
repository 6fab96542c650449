/*
 * Edit-shift flow adapter: collecting it collects upstream, routing every RepoResource through a
 * new EditShiftMappingCollector into the caller's collector.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditShiftMappingFlow(
  private val upstream: Flow<RepoResource<Boolean>>,
  private val viewModel: TimeTrackingViewModel
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    upstream.collect(EditShiftMappingCollector(collector, viewModel))
  }
}
