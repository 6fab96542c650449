/*
 * Display data for one time off policy, shown as a row on the time off landing list.
 */
package com.telmedor.android.timeoff.model

/**
 * Hour figures are doubles, and many fields are nullable; unlimited is a nullable Boolean, so null
 * is a separate state from false.
 */
data class TimeOffPolicyUI(
    val id: String,
    val availableHours: Double?,
    val balanceHours: Double,
    val description: String?,
    val label: String,
    val maxHours: Double?,
    val allowNegativeBalance: Boolean,
    val outOfWaitingPeriodDate: String?,
    val requestedHours: Double?,
    val unlimited: Boolean?,
    val usageWaitingPeriodDate: String?,
    val earningPolicyDescription: String?,
    val maxAnnualAccrualDescription: String?,
    val carryoverLimitHours: Double?,
    val availableHoursTooltip: String?,
    val earningPolicyTooltip: String?,
    val maximumAnnualAccrualTooltip: String?,
    val auditLog: List<PolicyAuditLog>
) : TimeOffLandingItem
