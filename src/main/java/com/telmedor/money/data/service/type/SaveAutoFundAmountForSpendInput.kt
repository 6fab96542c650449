/*
 * Input that pairs an account id with an auto-fund amount held as a Double.
 */
package com.telmedor.money.data.service.type

data class SaveAutoFundAmountForSpendInput(
    val accountId: String,
    val autoFundAmount: Double
)
