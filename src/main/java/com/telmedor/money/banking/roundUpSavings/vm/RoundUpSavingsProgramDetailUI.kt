/*
 * Carries the safeguard amount and optional lifetime and current-month round-up totals for
 * display.
 */
package com.telmedor.money.banking.roundUpSavings.vm

data class RoundUpSavingsProgramDetailUI(
    val safeGuardAmount: Double,
    val lifetimeRoundUpAmount: Double? = null,
    val currentMonthRoundUpAmount: Double? = null
)
