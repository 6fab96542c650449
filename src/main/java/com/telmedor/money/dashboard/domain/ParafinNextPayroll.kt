/*
 * Upcoming payroll with its pay period, optional estimate, and funding confidence plus reason.
 */
package com.telmedor.money.dashboard.domain

data class ParafinNextPayroll(
    val id: String,
    val payPeriod: ParafinPayPeriod,
    val payrollEstimate: Double?,
    val fundingConfidence: ParafinFundingConfidence,
    val fundingConfidenceReason: String
)
