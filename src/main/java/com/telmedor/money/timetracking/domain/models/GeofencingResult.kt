/*
 * Turns the clock-in and clock-out geofencing data of the GraphQL fragment into a
 * `GeofencingResult` holding the raw status, an optional display message and a drawable icon. Each
 * public extension function pairs the shared status-to-icon mapping with a message mapper for its
 * side. The two message mappers match status for status, except that an edited event reports the
 * start time on clock in and the end time on clock out.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.timetracking.R

/**
 * `icon` is a drawable resource id. `message` is null only when the status is
 * `NOT_REQUIRED_FOR_TRACKER`.
 */
data class GeofencingResult(
    val status: GeofencingResultStatus,
    val message: String?,
    val icon: Int,
)

/**
 * Only the work-location and non-work-location statuses get their own icons. Every other status
 * falls through to the no-location pin.
 */
private fun iconForGeofencingStatus(status: GeofencingResultStatus): Int {
    return when (status) {
        GeofencingResultStatus.CAPTURED_AT_WORK_LOCATION -> R.drawable.ic_location_pin
        GeofencingResultStatus.CAPTURED_AT_NON_WORK_LOCATION -> R.drawable.ic_circular_info
        else -> R.drawable.ic_no_location_pin
    }
}

/**
 * A work-location capture shows the approved location's name, or `UNAVAILABLE` if the location or
 * name is missing. A non-work capture formats the address as "street1, city, state zip". For
 * example, "1 Main St", "Springfield", "IL", "62701" gives "1 Main St, Springfield, IL 62701".
 */
private fun displayMessageForClockInGeofencing(clockInGeofencing: GeofencingFragment.ClockInGeofencing): String? {
    return when (clockInGeofencing.status) {
        GeofencingResultStatus.NOT_ENABLED_BY_TRACKER ->
            GeofencingStatusDisplayMessage.NOT_SHARING_LOCATION
        GeofencingResultStatus.CAPTURED_AT_WORK_LOCATION ->
            clockInGeofencing.location?.onApprovedWorkLocation?.name
                ?: GeofencingStatusDisplayMessage.UNAVAILABLE
        GeofencingResultStatus.CAPTURED_AT_NON_WORK_LOCATION ->
            clockInGeofencing.location?.onNonWorkLocation?.let { nonWorkLocation ->
                nonWorkLocation.address?.let {
                    // An empty or null street1 is treated like a missing address and shows
                    // `NOT_AT_A_WORK_LOCATION`. Only a missing non-work location yields
                    // `UNAVAILABLE`.
                    if (it.street1.isNullOrEmpty()) {
                        GeofencingStatusDisplayMessage.NOT_AT_A_WORK_LOCATION
                    } else {
                        "${it.street1}, ${it.city}, ${it.state} ${it.zip}"
                    }
                } ?: GeofencingStatusDisplayMessage.NOT_AT_A_WORK_LOCATION
            } ?: GeofencingStatusDisplayMessage.UNAVAILABLE
        GeofencingResultStatus.CLOCKING_EVENT_EDITED ->
            GeofencingStatusDisplayMessage.EDITED_START_TIME
        GeofencingResultStatus.CLOCKING_EVENT_CREATED_BY_SYSTEM ->
            GeofencingStatusDisplayMessage.CREATED_BY_SYSTEM
        GeofencingResultStatus.SHIFT_CREATED_MANUALLY ->
            GeofencingStatusDisplayMessage.MANUALLY_TRACKED
        GeofencingResultStatus.CLOCKING_EVENT_CREATED_FROM_WEB ->
            GeofencingStatusDisplayMessage.TRACKED_USING_WEB
        // Any status not listed here, including unknown enum values, falls to `NOT_CAPTURED`.
        GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER -> null
        else -> GeofencingStatusDisplayMessage.NOT_CAPTURED
    }
}

/**
 * Mirrors the clock-in mapper over the clock-out fragment type. Edits to one mapper's cases
 * usually need the same change in the other.
 */
private fun displayMessageForClockOutGeofencing(clockOutGeofencing: GeofencingFragment.ClockOutGeofencing): String? {
    return when (clockOutGeofencing.status) {
        GeofencingResultStatus.NOT_ENABLED_BY_TRACKER ->
            GeofencingStatusDisplayMessage.NOT_SHARING_LOCATION
        GeofencingResultStatus.CAPTURED_AT_WORK_LOCATION ->
            clockOutGeofencing.location?.onApprovedWorkLocation?.name
                ?: GeofencingStatusDisplayMessage.UNAVAILABLE
        GeofencingResultStatus.CAPTURED_AT_NON_WORK_LOCATION ->
            clockOutGeofencing.location?.onNonWorkLocation?.let { nonWorkLocation ->
                nonWorkLocation.address?.let {
                    if (it.street1.isNullOrEmpty()) {
                        GeofencingStatusDisplayMessage.NOT_AT_A_WORK_LOCATION
                    } else {
                        "${it.street1}, ${it.city}, ${it.state} ${it.zip}"
                    }
                } ?: GeofencingStatusDisplayMessage.NOT_AT_A_WORK_LOCATION
            } ?: GeofencingStatusDisplayMessage.UNAVAILABLE
        // This is the one case that differs from the clock-in mapper: it reports an edited end
        // time instead of an edited start time.
        GeofencingResultStatus.CLOCKING_EVENT_EDITED ->
            GeofencingStatusDisplayMessage.EDITED_END_TIME
        GeofencingResultStatus.CLOCKING_EVENT_CREATED_BY_SYSTEM ->
            GeofencingStatusDisplayMessage.CREATED_BY_SYSTEM
        GeofencingResultStatus.SHIFT_CREATED_MANUALLY ->
            GeofencingStatusDisplayMessage.MANUALLY_TRACKED
        GeofencingResultStatus.CLOCKING_EVENT_CREATED_FROM_WEB ->
            GeofencingStatusDisplayMessage.TRACKED_USING_WEB
        GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER -> null
        else -> GeofencingStatusDisplayMessage.NOT_CAPTURED
    }
}

/**
 * The icon depends only on the status, while the message may also read this object's location
 * data.
 */
fun GeofencingFragment.ClockInGeofencing.toGeofencingResult() =
    GeofencingResult(
        status = status,
        message = displayMessageForClockInGeofencing(this),
        icon = iconForGeofencingStatus(status)
    )

fun GeofencingFragment.ClockOutGeofencing.toGeofencingResult() =
    GeofencingResult(
        status = status,
        message = displayMessageForClockOutGeofencing(this),
        icon = iconForGeofencingStatus(status)
    )
