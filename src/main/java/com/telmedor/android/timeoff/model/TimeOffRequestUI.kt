/*
 * Holds one time off request as fixed values for display, with its status, dates, policy label,
 * notes, hours and per-day details.
 */
package com.telmedor.android.timeoff.model

import com.telmedor.android.timeoff.views.cards.TimeOffRequestStatus
import org.joda.time.LocalDate

/**
 * As a data class, its equality and copy() cover all fourteen properties, and it can be used
 * wherever a TimeOffLandingItem is expected.
 */
data class TimeOffRequestUI(
    val id: String,
    val status: TimeOffRequestStatus,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val employeePolicyLabel: String,
    val approverPreferredFullName: String?,
    val creationDate: LocalDate,
    val dayDetails: List<Triple<LocalDate, String, Double>>,
    val deletable: Boolean,
    val employeeNote: String?,
    val employerInitiated: Boolean,
    val employerNote: String?,
    val hoursRequested: Double,
    val partialDays: Boolean
) : TimeOffLandingItem
