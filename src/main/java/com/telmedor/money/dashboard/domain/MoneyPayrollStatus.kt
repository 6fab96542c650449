/*
 * Immutable wrapper around a list of payroll blocker strings, which may be empty.
 */
package com.telmedor.money.dashboard.domain

data class MoneyPayrollStatus(
    val blockers: List<String>
)
