/*
 * Mirrors the view model's error stream into the info view: each non-null error is shown, and a
 * null hides it.
 */
package com.telmedor.money.timetracking.clocking.view

internal class ErrorCollectionJob(
  private val activity: ReviewClockLocationActivity,
) {
  suspend fun run() {
    activity.viewModel.error.collect { e ->
      activity.viewBinding.run {
        e?.let {
          ivNonWorkLocationClockingEventInfoView.showClockingError(e)
        } ?: ivNonWorkLocationClockingEventInfoView.hide()
      }
    }
  }
}
