/*
 * Ends a shift-hours delete: releases the pending-request lock, publishes success, and logs
 * analytics only on true.
 */
package com.telmedor.money.timetracking.vm

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteShiftHoursCollector(
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<Boolean?> {
  override suspend fun emit(value: Boolean?) {
    viewModel.isRequestPendingMutex.unlock()
    viewModel._hoursSaved.postValue(value == true)
    if (value == true) {
      viewModel.analytics.hoursDeleted()
    }
  }
}
