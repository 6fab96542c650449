package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the raw [RepoResource] of the add to a simple success [Boolean].
 * Errors are posted to the view model and reported as false.
 */
class AcceptSuggestionAddFlow(
  private val upstream: Flow<RepoResource<*>>,
  private val viewModel: TimeTrackingViewModel,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // A new collector wraps each caller, so every collect maps the upstream independently.
    upstream.collect(AcceptSuggestionAddCollector(collector, viewModel))
  }
}
