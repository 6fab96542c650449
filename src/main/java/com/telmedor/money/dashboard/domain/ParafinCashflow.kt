/*
 * Immutable cashflow record holding only an optional next-payroll entry, which may be null.
 */
package com.telmedor.money.dashboard.domain

data class ParafinCashflow(
    val nextPayroll: ParafinNextPayroll?
)
