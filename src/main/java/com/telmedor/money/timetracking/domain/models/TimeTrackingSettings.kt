package com.telmedor.money.timetracking.domain.models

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
