/*
 * Display strings for a savings account's balances and paycheck split, each of which may be null.
 */
package com.telmedor.money.savings.overview.model

import androidx.compose.runtime.Immutable

@Immutable
data class SavingsAccountInfoUI(
    val availableBalanceDisplay: String?,
    val accountBalanceDisplay: String?,
    val dollarAmountPaycheckSplit: String?
)
