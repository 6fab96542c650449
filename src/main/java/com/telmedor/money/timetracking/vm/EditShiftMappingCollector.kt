/*
 * Maps edit-shift RepoResources to their Boolean payload, posting an error and substituting null
 * when the resource is an ErrorResource.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal class EditShiftMappingCollector(
  private val downstream: FlowCollector<Boolean?>,
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(value: RepoResource<Boolean>) {
    val out = when (value) {
      is ErrorResource -> {
        viewModel.postError(value.error, "Failed to edit shift")
        null
      }

      else -> value.payload
    }
    // Emits once per upstream item, errors included, so each result reaches the hours collector.
    downstream.emit(out)
  }
}
