/*
 * Pay period with a check date and an optional run-by deadline, both kept as strings.
 */
package com.telmedor.money.dashboard.domain

data class ParafinPayPeriod(
    val id: String,
    val checkDate: String,
    val runPayrollBy: String?
)
