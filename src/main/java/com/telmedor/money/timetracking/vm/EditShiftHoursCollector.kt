/*
 * Finishes a shift edit: unlocks the pending-request mutex, posts value == true (so null and false
 * both mean not saved), and logs edits.
 */
package com.telmedor.money.timetracking.vm

import kotlinx.coroutines.flow.FlowCollector

internal class EditShiftHoursCollector(
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<Boolean?> {
  override suspend fun emit(value: Boolean?) {
    viewModel.isRequestPendingMutex.unlock()
    viewModel._hoursSaved.postValue(value == true)
    if (value == true) {
      viewModel.analytics.hoursEdited()
    }
  }
}
