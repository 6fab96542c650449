package com.telmedor.retirement.domain.model

/**
 * Balance samples for the retirement account's chart.
 */
data class RetirementBalanceHistory(val points: List<BalanceHistoryPoint>)
