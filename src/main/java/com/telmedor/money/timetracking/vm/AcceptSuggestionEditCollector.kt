package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for accept-edit flow; emits true when the payload is true, false otherwise or on error.
 */
class AcceptSuggestionEditCollector(
  private val downstream: FlowCollector<Boolean>,
  private val viewModel: TimeTrackingViewModel,
) : FlowCollector<RepoResource<*>> {
  override suspend fun emit(value: RepoResource<*>) {
    // The check is strict equality with true, so a null or non-Boolean payload counts as failure.
    val ok = when (value) {
      is ErrorResource -> {
        viewModel.postError(value.error, "Failed to edit shift")
        false
      }

      else -> value.payload == true
    }
    downstream.emit(ok)
  }
}
