/*
 * Turns a tracker-info query result into the TimeTrackingSettings domain model. For tracker
 * fields, the member's tracker wins over the employee's. Name, work locations, break policies and
 * the edit-note rule come from the company, and contractor abilities come only from the member
 * tracker. Private helpers turn each approved work location into an ApprovedWorkLocation holding
 * an android Location, whose coordinates come from a loosely typed scalar.
 */
package com.telmedor.money.timetracking.domain.models

import android.location.Location
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

/**
 * Domain model representing time tracking settings
 */
data class TimeTrackingSettings(
    val trackerID: String,
    val trackerUUID: String,
    val preferredFirstName: String,
    val companyName: String,
    val approvedWorkLocations: List<ApprovedWorkLocation>,
    val timezoneSettingExists: Boolean,
    val geofencingEnabledByTracker: Boolean?,
    val geofencingRequiredForTracker: Boolean?,
    val companyBreakPolicies: List<CompanyBreakPolicy>,
    val requireEditNote: Boolean = false,
    val contractorAbilities: TimeSheetAbilities? = null,
    val payScheduleId: String? = null,
)

/**
 * Settings of the signed-in member's tracker (contractors) or the employee's tracker, or null when
 * the user has no tracker. A contractor's timesheet abilities come with the member tracker.
 */
fun TrackerInfoQuery.Data.toTimeTrackingSettings(): TimeTrackingSettings? {
    val memberTracker = member?.tracker
    val employeeTracker = employee?.tracker
    /**
     * ID and UUID are each resolved separately, member tracker first. If either is still null, the
     * whole conversion returns null, which callers see as no tracker.
     */
    val trackerId = memberTracker?.id ?: employeeTracker?.id ?: return null
    val trackerUuid = memberTracker?.uuid ?: employeeTracker?.uuid ?: return null
    /**
     * The geofencing flags stay nullable: null means neither tracker's settings carries the flag,
     * which is distinct from false.
     */
    val geofencingEnabled = memberTracker?.settings?.geofencingEnabledByTracker
        ?: employeeTracker?.settings?.geofencingEnabledByTracker
    val geofencingRequired = memberTracker?.settings?.geofencingRequiredForTracker
        ?: employeeTracker?.settings?.geofencingRequiredForTracker
    /**
     * Only whether a timezone exists is kept, as timezoneSettingExists; its value is dropped.
     */
    val timezone = memberTracker?.settings?.timezone ?: employeeTracker?.settings?.timezone
    /**
     * The first name prefers the employee over the member, the reverse of the tracker fields.
     * Missing names become empty strings. Ability days that fail LocalDate.parse are skipped
     * rather than failing the mapping.
     */
    return TimeTrackingSettings(
        trackerID = trackerId,
        trackerUUID = trackerUuid,
        preferredFirstName = employee?.preferredFirstName ?: member?.preferredFirstName ?: "",
        companyName = company?.name ?: "",
        approvedWorkLocations = company?.approvedWorkLocations.orEmpty().map { it.toApprovedWorkLocation() },
        timezoneSettingExists = timezone != null,
        geofencingEnabledByTracker = geofencingEnabled,
        geofencingRequiredForTracker = geofencingRequired,
        companyBreakPolicies = company.toCompanyBreakPolicies(),
        requireEditNote = company?.timeTrackingSettings?.editAccessSetting?.requireEditNote ?: false,
        contractorAbilities = memberTracker?.timesheetAbilitiesInDateRange?.let { abilities ->
            TimeSheetAbilities.fromList(
                abilities.map { ability ->
                    TimeSheetAbility(
                        action = ability.action,
                        locked = ability.locked,
                        actionReason = ability.actionReason,
                        enabledSurfaces = ability.enabledSurfaces ?: emptyList(),
                        days = ability.days.mapNotNull { runCatching { LocalDate.parse(it) }.getOrNull() },
                        partial = ability.partial,
                    )
                }
            )
        },
        payScheduleId = employee?.paySchedule?.id,
    )
}

private fun TrackerInfoQuery.ApprovedWorkLocation.toApprovedWorkLocation() = ApprovedWorkLocation(
    id = id,
    name = name,
    location = Location(name).apply {
        // Inside apply these calls resolve to the ApprovedWorkLocation extensions below, since
        // Location has no latitude() function.
        latitude = latitude()
        longitude = longitude()
    },
    rangeInSqft = rangeInSqft,
    address = AddressInfo(
        street1 = address.street1.orEmpty(),
        street2 = address.street2,
        city = address.city.orEmpty(),
        state = address.state.orEmpty(),
        zip = address.zip.orEmpty(),
    ),
)

/**
 * A number or numeric text is accepted and anything else falls back to 0.0: "40.7" gives 40.7,
 * while null or "n/a" gives 0.0 instead of throwing.
 */
private fun TrackerInfoQuery.ApprovedWorkLocation.latitude() = latitude.toCoordinate()

private fun TrackerInfoQuery.ApprovedWorkLocation.longitude() = longitude.toCoordinate()

// Coordinates come as a custom scalar: a number or its text.
private fun Any?.toCoordinate(): Double = (this as? Number)?.toDouble() ?: this?.toString()?.toDoubleOrNull() ?: 0.0
