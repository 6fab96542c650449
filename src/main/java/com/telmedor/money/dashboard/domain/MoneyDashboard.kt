/*
 * Gathers dashboard state: the cashflow and both eligibility statuses are required, while the next
 * payroll date and the suspension are nullable. The statuses and the date stay unparsed strings.
 */
package com.telmedor.money.dashboard.domain

data class MoneyDashboard(
    val id: String,
    val cashflow: MoneyCashflow,
    val billPayEligibilityStatus: String,
    val invoicingEligibilityStatus: String,
    val hasConsentToUseMelioForBillPay: Boolean,
    val nextPayrollDate: String?,
    val activeOrUpcomingSuspension: MoneySuspension?,
)
