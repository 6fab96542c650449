/*
 * Wraps one nullable next payroll, so callers must handle its absence.
 */
package com.telmedor.money.dashboard.domain

data class MoneyCashflow(val nextPayroll: MoneyNextPayroll?)
