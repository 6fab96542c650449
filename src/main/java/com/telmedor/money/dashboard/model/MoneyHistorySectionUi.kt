package com.telmedor.money.dashboard.model

/**
 * Chart bars and summary cards for one history section.
 */
data class MoneyHistorySectionUi(
    val bars: List<MoneyBarUi>,
    val cards: List<MoneySummaryCardUi>,
)
