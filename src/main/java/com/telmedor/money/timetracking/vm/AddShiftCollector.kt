package com.telmedor.money.timetracking.vm

import com.telmedor.money.data.service.AddHoursMutation
import kotlinx.coroutines.flow.FlowCollector

/** Receives the result of adding hours; unlocks the mutex, posts the result and reports analytics. */
internal class AddShiftCollector(private val viewModel: TimeTrackingViewModel) :
  FlowCollector<AddHoursMutation.Data?> {
  override suspend fun emit(value: AddHoursMutation.Data?) {
    // Unlocks even when the result is null, so a failed add does not block later requests.
    viewModel.isRequestPendingMutex.unlock()
    viewModel._hoursSaved.postValue(value != null)
    if (value != null) {
      viewModel.analytics.hoursAdded()
    }
  }
}
