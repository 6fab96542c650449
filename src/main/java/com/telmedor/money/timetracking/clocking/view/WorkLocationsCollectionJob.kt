/*
 * Redraws the map on each approved-work-locations emission; the emitted value is ignored.
 */
package com.telmedor.money.timetracking.clocking.view

internal class WorkLocationsCollectionJob(
  private val activity: ReviewClockLocationActivity,
) {
  suspend fun run() {
    activity.viewModel.approvedWorkLocations.collect {
      activity.updateMapUI()
    }
  }
}
