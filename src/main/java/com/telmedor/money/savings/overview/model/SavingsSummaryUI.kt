/*
 * Carries one savings goal's summary for display, pairing each nullable amount with an optional
 * preformatted USD string.
 */
package com.telmedor.money.savings.overview.model

import com.telmedor.money.gustosavings.R

/**
 * Only accountBalance has no default, so every construction must pass it, even as null.
 */
data class SavingsSummaryUI(
    val employeeName: String? = null,
    val availableBalance: Double? = null,
    val availableBalanceUsd: String? = null,
    val accountBalance: Double?,
    val accountBalanceUsd: String? = null,
    val reason: String? = null,
    val nickname: String? = null,
    val targetAmount: Double? = null,
    val targetAmountUsd: String? = null,
    val iconResource: Int = R.drawable.ic_piggyheart,
    val percentSaved: Double? = null,
)
