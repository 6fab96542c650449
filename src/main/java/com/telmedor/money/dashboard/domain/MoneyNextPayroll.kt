package com.telmedor.money.dashboard.domain

/** Next upcoming payroll with its funding, accounts and outstanding bills. */
data class MoneyNextPayroll(
    val id: String,
    val fundingMethod: MoneyFundingMethod?,
    val accountsSummary: MoneyAccountsSummary,
    val draftEmployeePayrollsCount: Int,
    val humanReadablePayrollLabel: String,
    val isAutoPilotEligible: Boolean,
    val payPeriod: MoneyPayPeriod,
    val payrollEstimate: Double?,
    val paySchedule: MoneyPaySchedule?,
    val outstandingBillsSummary: MoneyOutstandingBillsSummary,
    val payrollStatus: MoneyPayrollStatus,
)
