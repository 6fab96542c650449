package com.telmedor.money.timetracking.clocking.view

/** Stop waiting for a location and revert to default UI state. */
internal suspend fun ClockingPageFragment.handleLocationTimeout() {
    // Does nothing once a successful geocode has cleared the waiting flag.
    if (isWaitingForLocation) {
        // Still no location: abort location processing and revert to default state.
        isWaitingForLocation = false
        updateLocationUi()
    }
}
