/*
 * Account details for display, with balances and amounts held as Strings rather than numbers, and
 * the last four account digits kept as a separate field.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.model

data class EarnedWageAccessAccountInfoUI(
    val accountId: String,
    val availableBalance: String,
    val accountBalance: String,
    val directDepositAmount: String,
    val routingNumber: String,
    val accountNumber: String,
    val accountNumberLast4: String,
)
