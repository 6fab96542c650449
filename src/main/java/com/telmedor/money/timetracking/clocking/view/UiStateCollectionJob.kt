/*
 * Forwards each UI state the view model emits to the activity's handler.
 */
package com.telmedor.money.timetracking.clocking.view

internal class UiStateCollectionJob(
  private val activity: ReviewClockLocationActivity,
) {
  suspend fun run() {
    activity.viewModel.uiState.collect {
      activity.handleUiState(it)
    }
  }
}
