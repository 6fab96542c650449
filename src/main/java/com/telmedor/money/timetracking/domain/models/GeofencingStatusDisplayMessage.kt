/*
 * Fixed user-facing texts explaining why a time entry has no approved location, or how the entry
 * was created.
 */
package com.telmedor.money.timetracking.domain.models

object GeofencingStatusDisplayMessage {
    const val NOT_AT_A_WORK_LOCATION = "Not at an approved work location"
    const val NOT_SHARING_LOCATION = "You are not sharing your location"
    const val UNAVAILABLE = "Location unavailable"
    /**
     * The two edited-time messages differ only in naming the start or end edge.
     */
    const val EDITED_START_TIME = "Location unavailable for edited start time"
    const val MANUALLY_TRACKED = "You manually tracked these hours"
    const val TRACKED_USING_WEB = "You tracked time using web"
    const val CREATED_BY_SYSTEM = "Clocking event automatically created"
    const val NOT_CAPTURED = "Your device didn't capture location"
    const val EDITED_END_TIME = "Location unavailable for edited end time"
}
