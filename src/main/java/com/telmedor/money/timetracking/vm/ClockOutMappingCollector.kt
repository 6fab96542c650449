package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ClockOutMutation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream collector that maps RepoResource<Data> → Data?.
 * On error, the error is posted and null is emitted.
 */
internal class ClockOutMappingCollector(
  private val downstream: FlowCollector<ClockOutMutation.Data?>,
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<RepoResource<ClockOutMutation.Data>> {
  /**
   * Every upstream value produces exactly one downstream emission, so an error does not end the
   * flow.
   */
  override suspend fun emit(value: RepoResource<ClockOutMutation.Data>) {
    val data = when (value) {
      is ErrorResource -> {
        // Post the error; downstream only sees null
        viewModel.postError(value.error, "Failed to clock out")
        null
      }
      else -> value.payload
    }
    // Downstream gets the payload, or null after a posted error.
    downstream.emit(data)
  }
}
