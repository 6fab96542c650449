/*
 * Maps the nested result types of TimeOffEnrolledPolicyAndRequestQuery into the app's UI models:
 * enrolled policies with their audit logs, requests with per-day details, and paid holidays. Each
 * date field is turned into a string and re-parsed with Joda DateTime, so its toString output must
 * be parseable or the mapping throws. Some missing values fall back to defaults, while others make
 * the mapping throw.
 */
package com.telmedor.android.timeoff.model

import com.telmedor.android.timeoff.views.cards.TimeOffRequestStatus
import com.telmedor.money.data.service.TimeOffEnrolledPolicyAndRequestQuery
import org.joda.time.DateTime

/**
 * Used as the id of any audit log entry whose server id is null, so the entry can still be built.
 */
private const val NO_ID = "INVALID_POLICY_ID"

/**
 * A null id throws IllegalStateException and a null balanceHours throws NullPointerException. A
 * null audit list becomes empty, a null change becomes 0.0, and the entries are sorted newest
 * effective time first.
 */
fun TimeOffEnrolledPolicyAndRequestQuery.TimeOffEnrolledPolicy.toTimeOffPolicyUI() = TimeOffPolicyUI(
    id = id ?: throw IllegalStateException("No ID provided by server for Time Off Enrolled Policy"),
    availableHours = availableHours,
    balanceHours = balanceHours!!,
    description = description,
    label = label.orEmpty(),
    maxHours = maxHours,
    allowNegativeBalance = allowNegativeBalance,
    outOfWaitingPeriodDate = outOfWaitingPeriodDate.toString(),
    requestedHours = requestedHours,
    unlimited = unlimited,
    usageWaitingPeriodDate = usageWaitingPeriodDate.toString(),
    earningPolicyDescription = earningPolicyDescription,
    maxAnnualAccrualDescription = maximumAnnualAccrualDescription,
    carryoverLimitHours = carryoverLimitHours,
    availableHoursTooltip = availableHoursTooltip,
    earningPolicyTooltip = earningPolicyTooltip,
    maximumAnnualAccrualTooltip = maximumAnnualAccrualTooltip,
    auditLog = auditLogEntries?.map { auditLog ->
        PolicyAuditLog(
            id = auditLog.id ?: NO_ID,
            balanceHours = auditLog.balanceHours,
            balanceHoursChange = auditLog.balanceHoursChange ?: 0.0,
            description = auditLog.description,
            effectiveTime = DateTime.parse(auditLog.effectiveTime.toString())
        )
    }.orEmpty()
        .sortedByDescending { it.effectiveTime }
)

/**
 * A null dayDetails list maps to an empty list, but a null hours value in any day entry, or a null
 * hoursRequested, throws NullPointerException.
 */
fun TimeOffEnrolledPolicyAndRequestQuery.TimeOffRequest.toTimeOffRequestUI(): TimeOffRequestUI {
    return TimeOffRequestUI(
        id = id,
        status = TimeOffRequestStatus.safeValueOf(status),
        employeePolicyLabel = employeePolicyLabel.orEmpty(),
        startDate = DateTime.parse(startDate.toString()).toLocalDate(),
        endDate = DateTime.parse(endDate.toString()).toLocalDate(),
        approverPreferredFullName = approverPreferredFullName,
        creationDate = DateTime.parse(creationDate.toString()).toLocalDate(),
        dayDetails = dayDetails?.map {
            // Each day becomes (date, description or an empty string, hours), with the date
            // reduced to a LocalDate.
            Triple(
                DateTime.parse(it.date.toString()).toLocalDate(),
                it.description.orEmpty(),
                it.hours!!
            )
        } ?: emptyList(),
        deletable = deletable,
        employeeNote = employeeNote,
        employerInitiated = employerInitiated,
        employerNote = employerNote,
        hoursRequested = hoursRequested!!,
        partialDays = partialDays
    )
}

/**
 * Stores type and icon by their name strings, and reduces both dates to LocalDate, dropping any
 * time of day.
 */
fun TimeOffEnrolledPolicyAndRequestQuery.PaidHoliday.toPaidHolidayUI() = PaidHolidayUI(
    id = id,
    name = name,
    type = type.name,
    icon = icon.name,
    startDate = DateTime.parse(startDate.toString()).toLocalDate(),
    endDate = DateTime.parse(endDate.toString()).toLocalDate()
)
