package com.telmedor.retirement.domain.model

import java.time.LocalDate

/** One sample on the retirement account's balance history chart. */
data class BalanceHistoryPoint(
    val date: LocalDate,
    val balance: Double,
    /** Contribution total as of [date]. */
    val contributions: Double,
)
