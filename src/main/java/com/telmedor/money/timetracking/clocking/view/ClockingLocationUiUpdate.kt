package com.telmedor.money.timetracking.clocking.view

/**
 * Update location UI and loading state.
 */
internal suspend fun ClockingPageFragment.updateLocationUi() {
    // Loading is cleared only after the location section has been redrawn.
    updateLocationSection()
    setClockingEventLoading(false)
}
