/*
 * Converts each repository result of adding a shift into a Boolean for the downstream collector,
 * posting any error to the view model first.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for accept-add flow; emits true when payload is non-null, false on error.
 */
class AcceptSuggestionAddCollector(
  private val downstream: FlowCollector<Boolean>,
  private val viewModel: TimeTrackingViewModel,
) : FlowCollector<RepoResource<*>> {
  override suspend fun emit(value: RepoResource<*>) {
    // A non-error result with a null payload also yields false, but posts no error.
    val ok = when (value) {
      is ErrorResource -> {
        viewModel.postError(value.error, "Failed to add shift")
        false
      }

      else -> value.payload != null
    }
    downstream.emit(ok)
  }
}
