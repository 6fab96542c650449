/*
 * Holds a payment amount with its from and to labels, and draws itself by passing the whole state
 * to PayPeriodContent.
 */
package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

data class PaymentState(
    val paymentFrom: String,
    val paymentTo: String,
    val payment: Double
) : ComposableState {
    @Composable
    override fun Content() {
        PayPeriodContent(this)
    }
}
