/*
 * Immutable aggregate joining a required cashflow record, an optional business and an optional
 * line-of-credit application, plus two status strings.
 */
package com.telmedor.money.dashboard.domain

data class ParafinData(
    val id: String,
    val cashflow: ParafinCashflow,
    val business: ParafinBusiness?,
    val lineOfCreditApplication: ParafinLoanApplication?,
    val payrollBridgeLandingPageStatus: String,
    val payrollBridgeSummaryCardStatus: String
)
