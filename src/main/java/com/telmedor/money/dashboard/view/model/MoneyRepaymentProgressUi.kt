/*
 * Holds already formatted paid and outstanding amount text, plus the paid share as a float.
 */
package com.telmedor.money.dashboard.view.model

data class MoneyRepaymentProgressUi(
    val paidAmount: String,
    val outstandingAmount: String,
    val paidFraction: Float,
)
