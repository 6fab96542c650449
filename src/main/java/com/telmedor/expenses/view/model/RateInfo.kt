/*
 * Pairs an amount with an optional conversion rate; a missing rate gives a zero total.
 */
package com.telmedor.expenses.view.model

data class RateInfo(
    val id: String,
    val amount: Double,
    val rateConversion: Double?
) {
    fun totalAmount(): Double = amount * (rateConversion ?: 0.0)
}
