/*
 * Maps a domain SavingsSummary into SavingsSummaryUI: it formats each present amount as USD, picks
 * a goal icon from the reason, and computes progress toward the target.
 */
@file:JvmName("SavingsSummaryUIKt")

package com.telmedor.money.savings.overview.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.domain.entities.SavingsSummary
import com.telmedor.ui.GoalReasonIconFactory

/**
 * Returns 0.0 when the target or the balance is null; for example, 250 of 1000 gives 25.0.
 */
fun SavingsSummary.getPercentSaved(): Double {
    return if (targetAmount != null && availableBalance != null) {
        // Caps overfunded goals, so 1200 of 1000 gives 100.0 instead of 120.0.
        if (availableBalance >= targetAmount) {
            100.0 // Cap at 100
        } else {
            (availableBalance / targetAmount) * 100
        }
    } else 0.toDouble()
}

/**
 * A null reason falls back to the piggy-heart icon.
 */
fun SavingsSummary.toSavingsSummaryUI() = SavingsSummaryUI(
    employeeName = employeeName,
    availableBalance = availableBalance,
    availableBalanceUsd = availableBalance?.currencyUSDString(),
    accountBalance = accountBalance,
    accountBalanceUsd = accountBalance?.currencyUSDString(),
    reason = reason,
    nickname = nickname,
    targetAmount = targetAmount,
    targetAmountUsd = targetAmount?.currencyUSDString(),
    iconResource = reason?.let { GoalReasonIconFactory.iconFor(it) } ?: R.drawable.ic_piggyheart,
    percentSaved = getPercentSaved()
)
