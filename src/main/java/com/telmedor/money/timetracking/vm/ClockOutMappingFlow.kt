/*
 * Wraps the clock-out repository flow so each RepoResource reaches the collector as its payload,
 * or as null after ClockOutMappingCollector posts the error.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ClockOutMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps RepoResource<ClockOutMutation.Data> → ClockOutMutation.Data?, posting errors.
 */
internal class ClockOutMappingFlow(
  private val upstream: Flow<RepoResource<ClockOutMutation.Data>>,
  private val viewModel: TimeTrackingViewModel
) : Flow<ClockOutMutation.Data?> {
  override suspend fun collect(collector: FlowCollector<ClockOutMutation.Data?>) {
    // A fresh mapper is built for each collection, and nothing runs until this flow is collected.
    upstream.collect(ClockOutMappingCollector(collector, viewModel))
  }
}
