/*
 * Repayment progress as outstanding and already-paid amounts, both Doubles.
 */
package com.telmedor.money.dashboard.domain

data class ParafinRepaymentDetails(
    val outstandingAmount: Double,
    val paidAmount: Double
)
