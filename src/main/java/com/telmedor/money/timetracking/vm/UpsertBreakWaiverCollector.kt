package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for upsertBreakWaiver operation
 * Posts an error to the view model when the waiver upsert fails.
 */
internal fun TimeTrackingViewModel.UpsertBreakWaiverCollector():
  FlowCollector<RepoResource<Boolean>> =  BreakWaiverCollector(this)

internal class BreakWaiverCollector(
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(repoResource: RepoResource<Boolean>) {
    // Only ErrorResource emissions reach the view model. Every other emission is dropped silently,
    // including a successful waiver upsert.
    if (repoResource is ErrorResource) {
      viewModel.postError(repoResource.error, "Failed to upsert break waiver")
    }
  }
}
