package com.telmedor.money.timetracking.broadcast

/**
 * A change to the employee's time records that other screens refresh on. Screens hand it back as
 * the "timeTrackingEvent" result extra, and [TimeTrackingEventBroadcaster] sends it on.
 */
enum class TimeTrackingBroadcastEvent {
    CLOCK_IN_EVENT,
    CLOCK_OUT_EVENT,
    HOURS_ADDED_EVENT,
    HOURS_EDITED_EVENT,
}
