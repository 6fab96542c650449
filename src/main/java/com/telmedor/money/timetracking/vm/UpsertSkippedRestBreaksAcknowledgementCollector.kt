/*
 * Turns failures of the skipped-rest-breaks acknowledgement upsert into a view-model error. The
 * extension function builds the collector for its view model. The collector reacts only to error
 * resources.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for upsertSkippedRestBreaksAcknowledgement operation
 */
internal fun TimeTrackingViewModel.UpsertSkippedRestBreaksAcknowledgementCollector():
  FlowCollector<RepoResource<Boolean>> =  UpsertSkippedRestBreaksAcknowledgementCollector(this)

internal class UpsertSkippedRestBreaksAcknowledgementCollector(
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(repoResource: RepoResource<Boolean>) {
    // Every non-error resource is dropped without any effect.
    if (repoResource is ErrorResource) {
      viewModel.postError(repoResource.error, "Failed to upsert rest breaks acknowledgement")
    }
  }
}
