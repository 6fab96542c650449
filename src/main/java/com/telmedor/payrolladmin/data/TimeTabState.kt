/*
 * Lists the Time tab states with the path each appends to the base URL, and maps route keys to
 * states depending on whether scheduling is enabled.
 */
package com.telmedor.payrolladmin.data

/**
 * The Time tab is a single merged tab that toggles between these three states.
 */
enum class TimeTabState(val entryPointPath: String) {
    TimeTracking(entryPointPath = "/time_tracking"),
    Scheduling(entryPointPath = "/scheduling"),
    TimeOff(entryPointPath = "/manage_time_off"),
    ;

    companion object {
        /**
         * Unknown keys, and "scheduling" while disabled, fall back to TimeTracking.
         */
        fun fromRouteKey(key: String, isSchedulingEnabled: Boolean): TimeTabState = when (key) {
            "scheduling" -> if (isSchedulingEnabled) Scheduling else TimeTracking
            "time_off" -> TimeOff
            else -> TimeTracking
        }

        fun availableStates(isSchedulingEnabled: Boolean): List<TimeTabState> =
            listOfNotNull(TimeTracking, Scheduling.takeIf { isSchedulingEnabled }, TimeOff)
    }
}
