/*
 * Turns each delete-shift RepoResource into its Boolean payload, or into null after posting the
 * error, and forwards it.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteShiftMappingCollector(
  private val downstream: FlowCollector<Boolean?>,
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(value: RepoResource<Boolean>) {
    val out = when (value) {
      is ErrorResource -> {
        // Post the error; downstream only sees null
        viewModel.postError(value.error, "Failed to delete shift")
        null
      }

      else -> value.payload
    }
    // Errors still emit, so downstream gets one value per item and DeleteShiftHoursCollector can
    // unlock.
    downstream.emit(out)
  }
}
