/*
 * Holds one paycheck filter option as its type id and display label.
 */
package com.telmedor.money.pay.paystubs.model

data class PaycheckFilterUI(
    val typeId: String,
    val label: String,
)
