package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for updateBreakVoluntarilyInvalid operation
 * Posts an error to the view model when the update fails.
 */
internal fun TimeTrackingViewModel.UpdateBreakVoluntarilyInvalidCollector():
  FlowCollector<RepoResource<Boolean>> =  BreakVoluntarilyInvalidCollector(this)

internal class BreakVoluntarilyInvalidCollector(
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(repoResource: RepoResource<Boolean>) {
    // Only ErrorResource emissions are acted on. Any other emission is ignored, so a successful
    // update gives no feedback through this collector.
    if (repoResource is ErrorResource) {
      viewModel.postError(repoResource.error, "Failed to update break status")
    }
  }
}
